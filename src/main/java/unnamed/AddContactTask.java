package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class AddContactTask extends MenuCommand {
	
	private ContactListActivity activity;
	
	private MsnSession service;
	
	private Listing contact;
	
	AddContactTask(ContactListActivity activity, MsnSession service, Listing contact) {
		super(21);
		this.activity = activity;
		this.service = service;
		this.contact = contact;
	}
	
	@Override
	public final boolean execute() {
		if (activity.isRunning() && service.isAlive()) {
			service.getContactManager().setStarred(contact.asArray(), true);
		}
		return true;
	}

}
