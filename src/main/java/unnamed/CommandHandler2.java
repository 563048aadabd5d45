package unnamed;

public class CommandHandler2 extends RosterConnectionHandler {

	public CommandHandler2(NotificationServerConnection msnProcessor) {
		super(msnProcessor);
	}

	@Override
	public SyncMode getMode() {
		return SyncMode.NOTICES;
	}

	@Override
	public boolean handlePacket(Packet packet, String s) {
		if (packet.hasType(StringDecoder.lookupString(""))) {
			ContextHelper envelopeKind = ContextHelper.fromCode(packet.getIntAt(0));
			Listing user = context.resolveNode(packet.getSubField(0, 1), envelopeKind);
			applyStatusMessage(user, s);
			return true;
		}
		return super.handlePacket(packet, s);
	}

	@Override
	public ConnectionState getSessionRecord() {
		return ConnectionState.ACTIVE;
	}
}
