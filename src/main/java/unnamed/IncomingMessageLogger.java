package unnamed;

final class IncomingMessageLogger extends ObjectRegistry {
	private ChatConnection session;

	IncomingMessageLogger(ChatConnection session) {
		this.session = session;
	}

	@Override
	public final void onRemoved(Displayable displayable) {
		if ((AppSettings.getBoolean(StringDecoder.decode("")) || TrialInfo.getInstalled())
				&& !displayable.getName().startsWith(StringDecoder.decode(""))) {
			Logger.info(
					StringDecoder.decode("")
							+ this.session + "\n" + displayable.getName());
		}
	}
}
