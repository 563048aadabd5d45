package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactOptionAction extends MenuCommand {
    final ContactListActivity activity;
    final MsnSession contacts;

    ContactOptionAction(String value0, ContactListActivity activity, MsnSession contacts) {
        super(value0);
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            InputDialog dialog = new ContactRenameDialog(this, activity, StringDecoder.lookupString(""));
            dialog.appendInputWithType(null, 33);
            dialog.setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
            dialog.show();
        }
        return true;
    }
}
