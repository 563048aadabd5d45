package unnamed;

final class ErrorReporter extends BaseAction
{
	private String label;
	
	private ChatConnection connection;
	private MessageBody session;
	
	ErrorReporter(ChatConnection connection, MessageBody session, String label)
	{
		this.connection = connection;
		this.session = session;
		this.label = label;
	}	
	
	@Override
	public final void onEventMessage(Packet pck, String payload)
	{
		if(pck.hasType(StringDecoder.decode("")))
		{
			AppLogger2.logMessageWithExtra(StringDecoder.decode(""), 
				StringDecoder.decode("")+session.getName()+StringDecoder.decode("")+pck+"\n"+payload+StringDecoder.decode("")+label+StringDecoder.decode("")+connection.getContext().describeState()+StringDecoder.decode("")+
				connection.getContext().getSelfNode().getAddress()+StringDecoder.decode("")+
				connection.getContext().getLog());
			
			connection.getContext().getEventLog().report(ModeEnum.ERROR, NetworkEvent.ERROR_PACKET);
		}
	}
}
