package unnamed;

final class MessageSendTask extends ErrorReportingTask {
	private MessageHost owner;
	private String target;

	MessageSendTask(MessageHost owner, String target) {
		super();
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final void run() {
		if (owner.session.connection != null && owner.session.connection.isConnected())
			owner.session.connection.getMessenger().sendMessage(target, owner.session.account.source.getValue());
	}
}
