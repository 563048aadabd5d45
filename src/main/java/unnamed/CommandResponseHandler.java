package unnamed;

final class CommandResponseHandler extends BaseAction {
    private MessageSender2 session;
    private ResultListener listener;

    CommandResponseHandler(MessageSender2 session, ResultListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onEvent(Packet packet) {
        if (!session.isDisposed()) {
            if (packet.hasType(StringDecoder.decode(""))) {
                session.queue.retry();
            } else {
                if (listener != null) {
                    listener.onMessage(packet.getBody());
                }
                session.dispose();
            }
        }
    }
}
