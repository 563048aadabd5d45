package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ActivityNotifier extends MenuCommand {

    /**
     * Reference to the parent activity.
     */
    private ContactListActivity activity;

    /**
     * Constructs the task.
     * @param activity the caller
     */
    ActivityNotifier(final ContactListActivity activity) {
        super(60 - 29);
        this.activity = activity;
    }

    @Override
    public final boolean execute() {
        if (this.activity.isRunning()) {
            IntentFormatter.viewLinkInContext(this.activity, StringDecoder.lookupString(""));
        }
        return true;
    }
}
