package unnamed;

final class ResponseHandler4 extends BaseAction {
    private XmlReport state;

    ResponseHandler4(final XmlReport state) {
        super('\0');
        this.state = state;
    }

    @Override
    public final void onEvent(Packet packet) {
        if(packet.hasKeyword(this.state.getKeyword())) {
            if(packet.fieldEquals(0, StringPool.lookupString(""))) {
                for(Listing entry : this.state.entries) {
                    entry.applyChange(this.state.level, this.state.kind);
                    if(this.state.level == CapabilityFlags.FORWARD) {
                        this.state.env.getEventLog().record(entry, this.state.kind == ActionType.ADD ? EventType.CONTACT_ADDED : EventType.CONTACT_REMOVED);
                    }
                    if(this.state.kind == ActionType.REMOVE) {
                        if(this.state.level == CapabilityFlags.BLOCK || this.state.level == CapabilityFlags.PENDING) {
                            this.state.env.getEventLog().record(entry, EventType.LIST_REMOVED);
                        }
                        if(this.state.level == CapabilityFlags.ALLOW) {
                            this.state.env.getEventLog().record(entry, EventType.ALLOW_REMOVED);
                        }
                    }
                }
                this.state.source.finish();
            }
            if(packet.isTrackedRecord()) {
                try {
                    ((SessionHolder)this.state.env.getActiveSession().getOwner()).acknowledge(packet.getInt(0));
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if(packet.hasKeyword(StringPool.lookupString(""))) {
            AppLogger2.logMessageWithExtra(StringPool.lookupString(""), StringPool.lookupString("") + this.state.describe());
        }
        this.setFinite();
    }
}
