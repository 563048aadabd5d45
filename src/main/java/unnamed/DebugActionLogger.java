package unnamed;

final class DebugActionLogger extends BaseAction {
    DebugActionLogger() {
        super((byte) 0);
    }

    @Override
    public final void onEvent(Packet packet) {
        Logger.info(StringDecoder.decode("") + packet.toString());
    }
}
