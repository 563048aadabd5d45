package im.mercury.android.msn.contactlist;

import unnamed.ProgressListener;

final class PageChangeListener implements ProgressListener {
	private ContactListActivity activity;
	
	PageChangeListener(ContactListActivity activity_) {
		activity = activity_;
	}

	@Override
	public final void onEnd(int position) {
	}

	@Override
	public final void onProgress(int position, float offset, int offsetScale) {
	}

	@Override
	public final void onStart(int position) {
		if(activity.hasActiveSession()) {
			activity.refreshAll();
		}
	}

}
