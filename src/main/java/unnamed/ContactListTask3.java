package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListTask3 extends MenuCommand {

    private ContactListActivity activity;
    final MsnSession session;
    final ContactContextMenu parent;

    ContactListTask3(ContactContextMenu parent, ContactListActivity activity, MsnSession session) {
        super(30);
        this.parent = parent;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            InputDialog dialog = new ContactInputDialog(this, activity, StringDecoder.lookupString(""));
            dialog.setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
            dialog.setInputText(parent.contact.getDisplayName());
            dialog.show();
        }
        return true;
    }
}
