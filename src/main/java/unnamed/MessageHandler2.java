package unnamed;

final class MessageHandler2 extends BaseAction {
    private MessageSender2 session;
    private ResultListener listener;

    MessageHandler2(MessageSender2 session, ResultListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onNotification(Packet packet, String notification) {
        if (packet.hasType(StringDecoder.decode(""))) {
            Logger.warning(StringDecoder.decode(""));
            session.onStatus(StringDecoder.decode(""));
            session.log(StringDecoder.decode(""));
            if (listener != null) {
                listener.onMessage(StringDecoder.decode(""));
            }
            session.dispose();
        } else if (packet.hasType(StringDecoder.decode("")) && notification != null) {
            session.onStatus(StringDecoder.decode("") + notification + ")");
            String[] parts = notification.split(" ");
            int level = 0;
            try {
                level = Integer.parseInt(parts[0]);
            } catch (NumberFormatException e) {
                session.onStatus(StringDecoder.decode("") + parts[0]);
            }
            int increment = ColorUtil.clamp(level << 1, 5, 20);
            session.timeoutMs += increment * 100;
            session.pendingCount += ColorUtil.clamp(level, 2, 10);
            MessageSender2.refreshTimeout(session);
            session.log(StringDecoder.decode("") + level + StringDecoder.decode("") + session.timeoutMs + StringDecoder.decode("") + session.pendingCount + StringDecoder.decode("") + session.backoffFactor);
        }
    }

    @Override
    protected final void onTick(long flags) {
    }
}
