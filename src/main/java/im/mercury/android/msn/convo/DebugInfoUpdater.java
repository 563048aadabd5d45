package im.mercury.android.msn.convo;

import android.view.View;

import unnamed.LogBuilder;
import unnamed.MessageStore;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.Task;

final class DebugInfoUpdater extends Task {
	private ConversationActivity activity;

	DebugInfoUpdater(ConversationActivity activity) {
		this.activity = activity;
	}

	private String buildDebugInfo() {
		// Decide what information to display
		String debugText = null;
		MessageStore sessionHistory = null;
		try {
			String latestMessage = null;
			if (activity.hasActiveSession() && (activity.conversation != null) && (!activity.conversation.isClosed())) {
				sessionHistory = activity.conversation.getMessageStore();
				if ((sessionHistory != null) && (sessionHistory.size() != 0)) {
					String messageKey = (sessionHistory.size() == 1) ? (StringDecoder.decode("")) : (StringDecoder.decode(""));
					latestMessage = ResourceLookup.format(messageKey, sessionHistory.getSummary());
				}
			}
			debugText = latestMessage;
		} catch (Exception e) {
			// Compose a status report for debugging
			LogBuilder reporting = new LogBuilder();
			try {
				reporting.appendLine(StringDecoder.decode("") + String.valueOf(activity.session));
			} catch (Exception ex) {
				reporting.appendLine(StringDecoder.decode("") + ex);
			}
			try {
				reporting.appendLine(StringDecoder.decode("") + String.valueOf(activity.conversation));
			} catch (Exception ex) {
				reporting.appendLine(StringDecoder.decode("") + ex);
			}
			try {
				reporting.appendLine(StringDecoder.decode("") + activity.conversation.getStateDescription());
			} catch (Exception ex) {
				reporting.appendLine(StringDecoder.decode("") + ex);
			}
			try {
				reporting.appendLine(StringDecoder.decode("") + String.valueOf(sessionHistory));
			} catch (Exception ex) {
				reporting.appendLine(StringDecoder.decode("") + ex);
			}

			// The report is not displayed; show empty text instead
			debugText = "";
		}
		return debugText;
	}

	@Override public final void run() {
		String debugText = buildDebugInfo();

		// Update the status text view based on the current debug text
		if (debugText != null) {
			activity.chatView.hintView.setText(debugText);
			activity.chatView.hintView.setVisibility(View.VISIBLE);
		} else {
			activity.chatView.hintView.setText("");
			activity.chatView.hintView.setVisibility(View.GONE);
		}
	}
}
