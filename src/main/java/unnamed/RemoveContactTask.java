package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class RemoveContactTask extends MenuCommand {
	
	private ContactListActivity activity;
	
	private MsnSession service;
	
	private Listing contact;
	
	RemoveContactTask(ContactListActivity activity, MsnSession service, Listing contact) {
		super(22);
		this.activity = activity;
		this.service = service;
		this.contact = contact;
	}
	
	@Override
	public final boolean execute() {
		if (activity.isRunning() && service.isAlive()) {
			service.getContactManager().setStarred(contact.asArray(), false);
		}
		return true;
	}

}
