package unnamed;

final class DeferredRequestAction extends AsyncLoader {
    private ChannelSession owner;
    private ResponseMessage item;
    private String onSuccessUrl;
    private String onFailureUrl;

    DeferredRequestAction(final ChannelSession session,
                              final ChannelSession channelSession, final String message,
                              final ResponseMessage callback, final String onSuccessUrl,
                              final String onFailureUrl) {
        super(channelSession, message);

        this.owner = session;
        this.item = callback;
        this.onSuccessUrl = onSuccessUrl;
        this.onFailureUrl = onFailureUrl;
        load();
    }

    @Override
    public final void onData(final ChatRoom room) {
        room.handleResponse(item);
        if (onSuccessUrl != null) {
            owner.showNotice(onSuccessUrl);
        }
    }

    @Override
    public final void onEmpty() {
        if (onFailureUrl != null) {
            owner.showNotice(onFailureUrl);
        }
    }
}
