package unnamed;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactPickerTask extends MenuCommand {
    final MenuContext session;
    final MsnSession client;
    final ContactListActivity activity;

    ContactPickerTask(MenuContext session, MsnSession client, ContactListActivity activity) {
	super(313);
	this.session = session;
	this.client = client;
	this.activity = activity;
    }

    @Override
    public final boolean execute() {
	List groups = new ArrayList();
	List displayNames = new ArrayList();
	for (ContactEntry group : client.getHost().getResolver().getEntries()) {
	    if (group.isVisible() && !session.selected.getMembers().contains(group)) {
		groups.add(group);
		displayNames.add(group.getName());
	    }
	}

	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	builder.setTitle(ResourceLookup.getText(StringDecoder.decode("")));
	builder.setItems((String [])displayNames.toArray(new String[0]),
			 new ItemPickerListener(this, StringDecoder.decode(""), groups));

        builder.show();
        return true;
    }
}
