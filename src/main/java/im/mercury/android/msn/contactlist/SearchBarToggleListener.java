package im.mercury.android.msn.contactlist;

import android.view.View;

import unnamed.KeyboardUtils;
import unnamed.EmptyCallbacks;

final class SearchBarToggleListener extends EmptyCallbacks {

    private ContactListActivity parent;

    SearchBarToggleListener(ContactListActivity activity) {
        this.parent = activity;
    }

    @Override
    public final void onStart() {
        this.parent.searchPanel.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(this.parent.searchEdit);
    }

    @Override
    public final void onStop() {
        this.parent.searchPanel.setVisibility(View.GONE);
        this.parent.searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this.parent.searchEdit);
    }
}
