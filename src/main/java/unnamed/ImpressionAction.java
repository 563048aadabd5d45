package unnamed;

final class ImpressionAction extends AsyncLoader {
    private ChannelSession owner;
    private ItemData listener;
    private Listing slot;

    ImpressionAction(final ChannelSession session, final ChannelSession channelSession,
                            final String message, final ItemData listener, final Listing slot) {
        super(channelSession, message);

        this.owner = session;
        this.listener = listener;
        this.slot = slot;
        load();
    }

    @Override
    public final void activate() {
        owner.client.getEventSource().dispatchNamedWithArg(owner.getChannelName(), slot, EventType3.ACTIVATED, listener);

        super.activate();
    }

    @Override
    public final void onData(final ChatRoom room) {
        room.deliverMessage(listener, !initialized);
    }

    @Override
    public final void onEmpty() {
        if (owner.isAwaitingResponse()) {
            owner.client.getEventSource().dispatchNamedTraced(owner.getChannelName(), slot, EventType3.EMPTY, listener, StringDecoder.lookupString(""));
        } else {
            owner.client.getEventSource().dispatchNamedTraced(owner.getChannelName(), slot, EventType3.EMPTY, listener, StringDecoder.lookupString(""));
        }
    }
}
