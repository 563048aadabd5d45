package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class EditNicknameTask extends MenuCommand {
    final MenuContext bridge;
    final ContactListActivity activity;
    final MsnSession session;

    EditNicknameTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(19);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                InputDialog dialog;
                dialog = new NicknameDialog(this, activity, StringDecoder.decode(""));
                dialog.appendInputWithType(bridge.selected.nickname != null ? bridge.selected.nickname : "",
                                           8289);
                dialog.setTitle(ResourceLookup.getText(StringDecoder.decode(""))); 
                dialog.show();
            }
        }
        return true;
    }
}
