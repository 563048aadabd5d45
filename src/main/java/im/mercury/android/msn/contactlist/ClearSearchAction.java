package im.mercury.android.msn.contactlist;

import unnamed.KeyboardUtils;
import unnamed.StopCallback;

final class ClearSearchAction extends StopCallback {
	private ContactListActivity activity;

	ClearSearchAction(ContactListActivity listActivity, String label) {
		super(label);
		activity = listActivity;
	}

	@Override
	public final boolean stopSession() {
		KeyboardUtils.showKeyboard(activity.searchEdit);
		return false;
	}
}
