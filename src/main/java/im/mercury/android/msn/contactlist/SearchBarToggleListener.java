package im.mercury.android.msn.contactlist;

import android.view.View;

import unnamed.KeyboardHelper;
import unnamed.EmptyCallbacks;

final class SearchBarToggleListener extends EmptyCallbacks {

    private ContactListActivity parent;

    SearchBarToggleListener(ContactListActivity activity) {
        this.parent = activity;
    }

    @Override
    public final void onStart() {
        this.parent.headerBar.getContainer().setVisibility(View.VISIBLE);
        KeyboardHelper.hideKeyboard(this.parent.searchInput);
    }

    @Override
    public final void onStop() {
        this.parent.headerBar.getContainer().setVisibility(View.GONE);
        this.parent.searchInput.requestFocus();
        KeyboardHelper.showKeyboard(this.parent.searchInput);
    }
}
