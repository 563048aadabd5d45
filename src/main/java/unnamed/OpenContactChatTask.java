package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class OpenContactChatTask extends MenuCommand {
    private MenuContext bridge;
    private ContactListActivity activity;
    private MsnSession session;

    OpenContactChatTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(88);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isAlive()) {
                String url = bridge.selected.getUrl();
                IntentFormatter.openUrl(activity, url);
            }
        }
        return true;
    }
}
