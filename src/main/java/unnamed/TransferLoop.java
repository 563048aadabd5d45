package unnamed;

final class TransferLoop extends Task {
    private MessageSender2 session;
    private ResultListener listener;

    TransferLoop(MessageSender2 session, ResultListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void run() {
        while (session.isConnected()) {
            if (session.adSession.isDirect()) {
                if (session.queue.hasFrame()) {
                    session.sendWithRetry(listener);
                } else {
                    ThreadUtils.sleep(400L);
                }
            } else if (!session.isAutoRefresh()) {
                // Wait one second per pending unit before sending
                if (session.pendingCount > 0) {
                    session.onStatus(StringDecoder.decode("") + session.pendingCount + StringDecoder.decode(""));
                    int i = session.pendingCount;
                    while (i > 0) {
                        ThreadUtils.sleepOneSecond();
                        i = --session.pendingCount;
                    }
                    session.onStatus(StringDecoder.decode(""));
                    session.log(StringDecoder.decode("") + session.pendingCount);
                }
                session.sendWithRetry(listener);
                ThreadUtils.sleep(session.timeoutMs);
            } else {
                if (!session.queue.isBusy()) {
                    session.queue.advance();
                    session.sendWithRetry(listener);
                } else {
                    ThreadUtils.sleep(100L);
                }
            }
        }
    }
}
