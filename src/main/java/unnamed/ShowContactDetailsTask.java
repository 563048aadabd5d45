package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ShowContactDetailsTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    ShowContactDetailsTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(17);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                activity.openConversation(bridge.selected);
            }
        }
        return true;
    }
}
