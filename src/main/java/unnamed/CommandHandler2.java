package unnamed;

public class CommandHandler2 extends RosterConnectionHandler {

	public CommandHandler2(SessionHandler3 msnProcessor) {
		super(msnProcessor);
	}

	@Override
	public SyncMode getMode() {
		return SyncMode.NOTICES;
	}

	@Override
	public boolean handlePacket(Packet packet, String s) {
		if (packet.hasType(StringDecoder.lookupString(""))) {
			ContextHelper envelopeKind = ContextHelper.fromCode(packet.getParam(0));
			NoticeEvent event = NoticeEvent.create(packet.getParamRange(0, 1), envelopeKind);
			fireEvent(event, s);
			return true;
		}
		return super.handlePacket(packet, s);
	}

	@Override
	public ConnectionState getSessionRecord() {
		return ConnectionState.ACTIVE;
	}
}
