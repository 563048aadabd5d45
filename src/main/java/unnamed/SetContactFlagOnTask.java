package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class SetContactFlagOnTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    SetContactFlagOnTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(21);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                session.getContactManager().setStarred(bridge.selected.asArray(), true);
            }
        }
        return true;
    }
}
