package unnamed;

/** View decoded packets from log. */
final class PacketLogAction extends BaseAction {
	PacketLogAction() {
		super((byte) 0);
	}

	@Override
	public final void onEvent(Packet p) {
		AppLogger.instance.logEvent(SA.lookupString("") + p);
	}
}
