package unnamed;

final class ConnectTask extends Task {
	private ChatConnection session;
	private String address;

	ConnectTask(ChatConnection session, String address) {
		this.session = session;
		this.address = address;
	}

	@Override
	public final void run() {
		session.logMessage(StringDecoder.decode(""),
				StringDecoder.decode(""));
		try {
			long startTimeMs = System.currentTimeMillis();
			if (session instanceof NotificationServerConnection) {
				AppLogger.instance.log(
						StringDecoder.decode("")
								+ session.state.describe());
			}
			session.state.setAddress(address);
			session.log(
					StringDecoder.decode(
							"")
							+ session.state);
			if (session.state != null && session.state.isInStatus(ConnectionStatus.CONNECTED)) {
				session.logMessage(
						StringDecoder.decode(""),
						StringDecoder.decode(""));
				if (session instanceof NotificationServerConnection) {
					AppLogger.instance.log(StringDecoder.decode("") + session.state.describe()
							+ StringDecoder.decode("")
							+ DurationFormatter.format(System.currentTimeMillis() - startTimeMs));
				}
				session.log(StringDecoder.decode(""));
				if (session.state != null) {
					session.logMessage(
							StringDecoder.decode(""),
							StringDecoder.decode(""));
					session.onStart();
					session.logMessage(
							StringDecoder.decode(""),
							StringDecoder.decode(""));
				}
			} else {
				session.logMessage(
						StringDecoder.decode(""),
						StringDecoder.decode(""));
			}
		} catch (Exception error) {
			if (session.state != null) {
				AppLogger2.logErrorWithExtra(
						StringDecoder.decode(""),
						error,
						new StringBuilder()
								.append("")
								.append(session.context != null ? session.context.getAccountName()
										: StringDecoder.decode(""))
								.append(StringDecoder.decode(""))
								.append(
										address)
								.toString());
			}
		}
	}
}
