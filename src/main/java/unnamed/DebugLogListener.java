package unnamed;

/**
 * Follows a sent chat message: an error answer sends it once more over the online channel, then marks it
 * undelivered, as does no answer in time or the connection closing first (logged with the time it waited).
 */
final class DebugLogListener extends BaseAction {
    private final SyncMessageHandler owner;
    private final boolean retried;
    private final ServiceAddress address;
    private final ItemData item;
    private final MessageBody packet;

    DebugLogListener(SyncMessageHandler owner, boolean retried, ServiceAddress address, ItemData item, MessageBody packet) {
        this.owner = owner;
        this.retried = retried;
        this.address = address;
        this.item = item;
        this.packet = packet;
    }

    @Override
    public final void onEvent(Packet answer) {
        if (!NumberUtils.isInt(answer.getKeyword())) {
            return;
        }
        if (!retried) {
            owner.deliverMessage(address, item, true);
        } else {
            undelivered();
        }
    }

    private void undelivered() {
        owner.client.getEvents().fireMessageEvent(address, address.toListing(owner.client), EventType3.UNDELIVERED, item);
    }

    @Override
    public final void onTimeout(long elapsed) {
        AppLogger.debugLog.log(packet.getName() + " " + address + " " + elapsed + " ms");
        undelivered();
    }

    @Override
    protected final void onElapsed(long elapsed) {
        AppLogger.debugLog.log(packet.getName() + " " + address + " " + elapsed + " ms");
        undelivered();
    }
}
