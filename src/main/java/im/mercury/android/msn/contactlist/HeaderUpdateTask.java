package im.mercury.android.msn.contactlist;

import android.view.View;

import unnamed.Task;

final class HeaderUpdateTask extends Task {
	private ContactListActivity activity;
	
	HeaderUpdateTask(ContactListActivity activity_) {
		super();
		activity = activity_;
	}

	@Override
	public final void run() {
		if(activity.isRunning()) {
			if(activity.session.isReady()) {
				activity.statusView.setText("");
				activity.statusView.setVisibility(View.GONE);
			}
			else {
				activity.statusView.setText(activity.session.getPendingMessage());
				activity.statusView.setVisibility(View.VISIBLE);
			}
		}
	}
}
