package unnamed;

// Click action that starts a MarkReadTask for the current session on a callback thread.
final class CategoryClickListener extends ClickAction {

	final AppState callback;
	private ContactListView owner;
	
	CategoryClickListener(ContactListView owner, String key, AppState callback) {
		super(key);
		this.owner = owner;
		this.callback = callback;
	}
	
	public final void onAction() {
		MsnSession session = owner.activity.getSession();
		ThreadUtils.startCallbackThread(
			StringDecoder.lookupString(""), 
			new MarkReadTask(this, session)
		);
	}

}
