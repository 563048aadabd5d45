package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

import java.io.File;

final class OpenFileTask2 extends MenuCommand {
	
	private ContactListActivity activity;
	
	private MsnSession service;
	
	private Listing contact;
	
	OpenFileTask2(ContactListActivity activity, MsnSession service, Listing contact) {
		super(20);
		this.activity = activity;
		this.service = service;
		this.contact = contact;
	}
	
	@Override
	public final boolean execute() {
		if (activity.isRunning() && service.isAlive()) {
			File chatLog = LogWriter.getLogFile(service.getContext(), contact);
			IntentFormatter.openFile(activity, chatLog);
		}
		return true;
	}

}
