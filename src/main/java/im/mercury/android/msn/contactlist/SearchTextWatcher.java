package im.mercury.android.msn.contactlist;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;

final class SearchTextWatcher extends SafeTextWatcher {
	private ContactListActivity activity;
	
	SearchTextWatcher(ContactListActivity activity_, String value) {
		super(value);
		activity = activity_;
	}

	@Override
	public final void onTextEdited(Editable text) {
		if(activity.hasActiveSession()) {
            activity.controller.setQuery(String.valueOf(activity.searchEdit.getText()));
            activity.refreshAll();
		}
	}
}
