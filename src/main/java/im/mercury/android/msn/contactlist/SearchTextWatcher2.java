package im.mercury.android.msn.contactlist;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;

final class SearchTextWatcher2 extends SafeTextWatcher {

    private ContactListActivity parent;

    SearchTextWatcher2(ContactListActivity activity, String name) {
        super(name);
        this.parent = activity;
    }

    @Override
    public final void onTextEdited(Editable editable) {
        if (this.parent.hasActiveSession()) {
            this.parent.controller.setQuery(String.valueOf(this.parent.titleSearchEdit.getText()));
            this.parent.refreshAll();
        }
    }
}
