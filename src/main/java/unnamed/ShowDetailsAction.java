package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ShowDetailsAction extends MenuCommand {
    final MsnSession callback;
    private ContactContextMenu item;
    private ContactListActivity activity;

    ShowDetailsAction(ContactContextMenu groupContactContextMenu, ContactListActivity contactListActivity, MsnSession msnSession) {
        super(29);
        this.item = groupContactContextMenu;
        this.activity = contactListActivity;
        this.callback = msnSession;
    }

    @Override
    public final boolean execute() {
        if (this.activity.isRunning()) {
            InputDialog statusForwarder = new StatusForwarder(this, this.activity, StringDecoder.lookupString(""));
            statusForwarder.setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
            statusForwarder.setInputText(this.item.contact.getDisplayName());
            statusForwarder.show();
        }
        return true;
    }
}
