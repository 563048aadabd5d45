package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class OpenUrlTask extends MenuCommand {
    private ContactListActivity activity;
    private MsnSession session;
    private String url;

    OpenUrlTask(ContactListActivity activity, MsnSession session, String url) { 
        super(23);
        this.activity = activity;
        this.session = session;
        this.url = url;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                IntentFormatter.openUrl(activity, url);
            }
        }
        return true;
    }
}
