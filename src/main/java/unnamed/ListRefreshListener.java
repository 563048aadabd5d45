package unnamed;

// Refreshes the session controller while it is connected.
final class ListRefreshListener extends StringCallback {
	
	private SessionController host;
	
	ListRefreshListener(SessionController host) {
		this.host = host;
	}

	public final void onString(String unused) {
		if (host.getAccount().isConnected()) {
			host.refresh();
		}
	}

}
