package unnamed;

import android.app.AlertDialog;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ConfirmRemoveContactTask extends MenuCommand {
    final MenuContext bridge;
    final ContactListActivity activity;
    final MsnSession session;
    
    ConfirmRemoveContactTask(MenuContext bridge, ContactListActivity activity, MsnSession session) { 
        super(20);
        this.bridge = bridge;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final boolean execute() {
        if (activity.isRunning()) {
            if (session.isConnected()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(ResourceLookup.getText(StringDecoder.decode("")));
                builder.setMessage(ResourceLookup.getFormattedText(StringDecoder.decode(""), bridge.selected.getLabel()));
                builder.setPositiveButton(ResourceLookup.getText(StringDecoder.decode("")), 
                                          new DialogConfirmAction(this, StringDecoder.decode(""))); 
                builder.setNegativeButton(ResourceLookup.getText(StringDecoder.decode("")), null);
                builder.show();
            }
        }
        return true;
    }
}
