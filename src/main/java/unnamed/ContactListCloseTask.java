package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListCloseTask extends MenuCommand {

    private MsnSession contacts;
    private Listing conversation;
    private ContactListActivity activity;

    ContactListCloseTask(ContactListActivity activity, MsnSession contacts, Listing conversation) {
        super(18);

        this.activity = activity;
        this.contacts = contacts;
        this.conversation = conversation;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning() && contacts.isAlive()) {
            ContactDialogs.showContactDialog(activity, conversation);
        }

        return true;
    }
}
