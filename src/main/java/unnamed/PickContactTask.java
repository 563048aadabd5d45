package unnamed;

import android.app.AlertDialog;

import im.mercury.android.msn.contactlist.ContactListActivity;

import java.util.ArrayList;
import java.util.List;

final class PickContactTask extends MenuCommand {
    final MenuContext bridge;
    final MsnSession session;
    final ContactListActivity activity;
    final ContactEntry group;

    PickContactTask(MenuContext bridge, MsnSession session, ContactListActivity activity, ContactEntry group) { 
	super(312);
	this.bridge = bridge;
	this.session = session;
	this.activity = activity;
	this.group = group;
    }

    @Override
    public final boolean execute() {
	List contacts = new ArrayList();
	List displayNames = new ArrayList();
	for (ContactEntry contact : session.getContactList().getContacts()) {
	    if (contact.isVisible() && !bridge.selected.getMembers().contains(contact)) {
		contacts.add(contact);
		displayNames.add(contact.getName());
	    }
	}

	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	builder.setTitle(ResourceLookup.getText(StringDecoder.decode("")));
	builder.setItems((String [])displayNames.toArray(new String[0]),
			 new ItemClickListener2(this, StringDecoder.decode(""), contacts));

        builder.show();
        return true;
    }
}
