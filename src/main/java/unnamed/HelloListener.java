package unnamed;

/** Logs the server's answer to the sign-in notice. */
final class HelloListener extends BaseAction {
    @Override
    public final void onEventMessage(Packet packet, String message) {
        AppLogger.debugLog.log(packet + (message != null ? "\r\n" + message : ""));
    }
}
