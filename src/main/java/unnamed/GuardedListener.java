package unnamed;

final class GuardedListener extends AbstractListener {
    private InitThread owner;

    GuardedListener(InitThread owner) {
        this.owner = owner;
    }

    @Override
    public final void reportProgress() {
        if(this.owner.manager.client != null && this.owner.manager.client.isActive()) {
            this.owner.manager.client.getEventLog().logEvent(ModeEnum.STATUS, this.getName() + "/" + this.getVersion());
        }

    }

    @Override
    protected final void dispatchEvent(Event event) {
        if(this.owner.manager.client != null && this.owner.manager.client.isActive()) {
            super.dispatchEvent(event);
        }

    }

    @Override
    protected final void handleFailure(Exception e) {
        super.handleFailure(e);
        Logger.logWarningException(StringDecoder.decode(""), e);
        if(this.owner.manager.client != null) {
            this.owner.manager.client.registerCallbacks();
        }

    }
}
