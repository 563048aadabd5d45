package unnamed;

final class ErrorReporter extends BaseAction
{
	private String label;
	
	private Connection connection;
	private MessageBody session;
	
	ErrorReporter(Connection connection, MessageBody session, String label)
	{
		this.connection = connection;
		this.session = session;
		this.label = label;
	}	
	
	@Override
	public final void onEventMessage(Packet pck, String payload)
	{
		if(pck.isType(StringDecoder.decode("")))
		{
			AppLogger2.logMessageWithExtra(StringDecoder.decode(""), 
				StringDecoder.decode("")+session.getName()+StringDecoder.decode("")+pck+"\n"+payload+StringDecoder.decode("")+label+StringDecoder.decode("")+connection.holder.client.describeState()+StringDecoder.decode("")+
				connection.holder.client.getSelfNode().getAddress()+StringDecoder.decode("")+
				connection.holder.client.getLog());
			
			connection.holder.client.getEventLog().report(ModeEnum.ERROR, NetworkEvent.ERROR_PACKET);
		}
	}
}
