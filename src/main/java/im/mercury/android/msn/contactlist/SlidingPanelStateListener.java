package im.mercury.android.msn.contactlist;

import unnamed.KeyboardUtils;
import unnamed.PanelListener;

/**
 * Moves the focus into the search field while the search panel is open, and hides the keyboard when it closes.
 */
final class SlidingPanelStateListener extends PanelListener {

	private ContactListActivity activity;

	SlidingPanelStateListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		activity.searchEdit.requestFocus();
	}

	@Override
	public final void onClosed() {
		KeyboardUtils.hideKeyboard(activity.searchEdit);
	}
}
