package unnamed;

/** What to do with a session packet trace event. */
final class PacketTraceAction extends BaseAction {
	PacketTraceAction() {
		super((byte) 0);
	}

	@Override
	public final void onEvent(Packet packet) {
		AppLogger.instance.logEvent(SA.lookupString("")	+ packet);
	}
}
