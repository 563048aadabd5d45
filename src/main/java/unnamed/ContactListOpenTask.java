package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListOpenTask extends MenuCommand {

    private MsnSession contacts;
    private Listing conversation;
    private ContactListActivity activity;

    ContactListOpenTask(ContactListActivity activity, MsnSession contacts, Listing conversation) {
        super(17);

        this.activity = activity;
        this.contacts = contacts;
        this.conversation = conversation;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning() && contacts.isAlive()) {
            activity.openConversation(conversation);
        }

        return true;
    }
}
