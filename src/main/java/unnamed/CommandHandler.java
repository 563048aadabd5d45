package unnamed;

final class CommandHandler extends BaseAction
{
	private ProtocolClient host;
	private CommandListener listener;
	
	CommandHandler(ProtocolClient host, CommandListener listener)
	{
		this.host = host;
		this.listener = listener;
	}

	@Override
	public final void onEvent(Packet commandPacket)
	{
		if (!(commandPacket.hasType(StringDecoder.decode(""))))
		{
			if (commandPacket.size() < 3)
			{
				host.getEventLog().report(ModeEnum.ERROR, NetworkEvent.SHORT_PACKET);
				return;
			}
			System.err.println(StringDecoder.decode("")+ commandPacket.getType() +StringDecoder.decode("")+ commandPacket.size());
		}
		
		int payload1 = commandPacket.getInt(2);
		int payload2 = commandPacket.getInt(3);
		
		if (payload1 == 0 && payload2 == 0) { host.getActiveSession().reset(); }			
		else { listener.onResult(payload1, payload2); }
	}
}
