package unnamed;

/** The offline-message service: the request that fetches one stored message, and the one that deletes it once read. */
final class RequestCache implements ServiceEndpoints {
	private RequestCache() {
	}

	/** The request that fetches the message with the given id. */
	static ReportPanel openSource(ProtocolClient account, String key) {
		XmlElement getMessage = new XmlElement(StringDecoder.decode(""), secondaryEndpoint);
		getMessage.addChild(StringDecoder.decode("")).setText(key);
		getMessage.addChild(StringDecoder.decode("")).setChecked(false);
		return create(account, StringDecoder.decode(""), getMessage);
	}

	/** The request that deletes the message with the given id from the service. */
	static ReportPanel openStore(ProtocolClient account, String key) {
		XmlElement deleteMessages = new XmlElement(StringDecoder.decode(""), secondaryEndpoint);
		deleteMessages.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setText(key);
		return create(account, StringDecoder.decode(""), deleteMessages);
	}

	private static ReportPanel create(ProtocolClient account, String action, XmlElement body) {
		ReportPanel request = new ReportPanel(account, action, secondaryEndpoint.resolve(StringDecoder.decode("")));
		request.reportCrash(PresenceState.MESSAGE);
		request.setUserInfo(body);
		return request;
	}
}
