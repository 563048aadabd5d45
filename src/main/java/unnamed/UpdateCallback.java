package unnamed;

// Updates the header button with the session's own node.
final class UpdateCallback extends ErrorReportingTask {
	
	private ContactListView owner;
	
	UpdateCallback(ContactListView owner) {
		this.owner = owner;
	}

	public final void run() {
		MsnSession session = owner.activity.getSession();
		if (session != null) {
			owner.headerButton.setImage(session.getSelfNode());
		}
	}

}
