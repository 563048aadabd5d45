package unnamed;

import android.app.AlertDialog;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ConfirmDeleteTask extends MenuCommand {
	
	final ContactListActivity activity;
	
	final MsnSession service;
	
	final Listing contact;
	
	ConfirmDeleteTask(ContactListActivity activity, MsnSession service, Listing contact) {
		super(20);
		this.activity = activity;
		this.service = service;
		this.contact = contact;
	}
	
	@Override
	public final boolean execute() {
		if (activity.isRunning() && service.isAlive()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
			builder.setMessage(ResourceLookup.format(StringDecoder.lookupString(""), contact.getDisplayName()));
			builder.setPositiveButton(ResourceLookup.translate(StringDecoder.lookupString("")), new ClearConversationFilesAction(this, StringDecoder.lookupString("")));
			builder.setNegativeButton(ResourceLookup.translate(StringDecoder.lookupString("")), null);
			builder.show();
		}
		return true;
	}

}
