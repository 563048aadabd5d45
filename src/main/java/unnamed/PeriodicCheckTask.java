package unnamed;

final class PeriodicCheckTask extends PeriodicTask {

    public PeriodicCheckTask(ChatRoom room) {
        super(EncodedStrings.decode(""), 45);

        this.host = room;
    }

    @Override
    public final void run() {
        if (host.pingTask == null || host.state == null || !host.state.has(RoomState.JOINED))
            return;

        if (host.client == null) {
            host.reporter.reportWithMessage(EncodedStrings.decode(""));
        }

        if (host.client.getStorage() == null) {
            throw new NullPointerException(EncodedStrings.decode(""));
        }

        if (host.client.getStorage().containsName(host.roomName)) {
            try {
                host.sendMessage(new ResponseMessage(EncodedStrings.decode("")));
            } catch (Exception e) {
                // send failures are ignored
            }
        }
    }

    private ChatRoom host;
}
