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
        this.parent.headerBar.getContainer().setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(this.parent.searchEdit);
    }

    @Override
    public final void onStop() {
        this.parent.headerBar.getContainer().setVisibility(View.GONE);
        this.parent.searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this.parent.searchEdit);
    }
}
