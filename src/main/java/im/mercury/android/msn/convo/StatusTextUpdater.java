package im.mercury.android.msn.convo;

import android.view.View;

import unnamed.Task;

final class StatusTextUpdater extends Task {
	private ConversationActivity activity;

	StatusTextUpdater(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override public final void run() {
		if (activity.isRunning()) {
			if (activity.session.isReady()) {
				activity.statusLabel.setText("");
				activity.statusLabel.setVisibility(View.GONE);
			} else {
				activity.statusLabel.setText(activity.session.getPendingMessage());
				activity.statusLabel.setVisibility(View.VISIBLE);
			}
		}
	}
}
