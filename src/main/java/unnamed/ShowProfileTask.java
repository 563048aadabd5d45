package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ShowProfileTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    ShowProfileTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(18);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isAlive()) {
                if (bridge.selected == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                ContactDialogs.showContactDialog(activity, bridge.selected);
            }
        }
        return true;
    }
}
