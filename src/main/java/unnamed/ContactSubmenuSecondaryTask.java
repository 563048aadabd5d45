package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

/** Unblocks the selected contact. */
final class ContactSubmenuSecondaryTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    ContactSubmenuSecondaryTask(MenuContext bridge, ContactListActivity activity, MsnSession session) {
        super(23);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                session.getWrapper().setBlocked(bridge.selected.asArray(), false);
            }
        }
        return true;
    }
}
