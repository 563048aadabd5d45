package unnamed;

// Click action that toggles the view of the owning contact list.
final class ToggleClickListener extends ClickAction {

	private ContactListView owner;

	ToggleClickListener(ContactListView owner, String key) {
		super(key);
		this.owner = owner;
	}

	public final void onAction() {
		owner.activity.toggleView();
	}
	
}
