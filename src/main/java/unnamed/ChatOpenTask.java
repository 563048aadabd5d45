package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

/** Takes the selected contact out of the group it is shown in. */
final class ChatOpenTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;
    private ContactEntry group;

    ChatOpenTask(MenuContext bridge, ContactListActivity activity, MsnSession session, ContactEntry group) {
        super(314);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
        this.group = group;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                session.getWrapper().removeFromGroup(bridge.selected.asArray(), group);
            }
        }
        return true;
    }
}
