package im.mercury.android.msn.contactlist;

import unnamed.KeyboardUtils;
import unnamed.ToolbarAction;

final class ClearSearchAction extends ToolbarAction {
	private ContactListActivity activity;

	ClearSearchAction(ContactListActivity listActivity, String label) {
		super(label);
		activity = listActivity;
	}

	@Override
	public final boolean onAction() {
		KeyboardUtils.showKeyboard(activity.searchEdit);
		return false;
	}
}
