package im.mercury.android.msn.convo;

import unnamed.MenuCommand;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

final class ConfirmMenuAction extends MenuCommand {
	final ConversationActivity activity;

	ConfirmMenuAction(ConversationActivity activity) {
		super(58);
		this.activity = activity;
	}

	@Override public final boolean execute() {

		ThreadUtils.startCallbackThread(StringDecoder.decode(
				""),
				new ReloadRunnable(this));

		return true;
	}
}
