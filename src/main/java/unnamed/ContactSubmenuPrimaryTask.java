package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

/** Blocks the selected contact. */
final class ContactSubmenuPrimaryTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    ContactSubmenuPrimaryTask(MenuContext bridge, ContactListActivity activity, MsnSession session) {
        super(22);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                session.getWrapper().setBlocked(bridge.selected.asArray(), true);
            }
        }
        return true;
    }
}
