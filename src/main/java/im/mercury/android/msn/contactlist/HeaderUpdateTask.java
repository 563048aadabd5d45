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
				activity.statusLabel.setText("");
				activity.statusLabel.setVisibility(View.GONE);
			}
			else {
				activity.statusLabel.setText(activity.session.getPendingMessage());
				activity.statusLabel.setVisibility(View.VISIBLE);
			}
		}
	}
}
