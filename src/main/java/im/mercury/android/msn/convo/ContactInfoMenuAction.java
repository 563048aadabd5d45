package im.mercury.android.msn.convo;

import unnamed.MenuCommand;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

final class ContactInfoMenuAction extends MenuCommand {
	final ConversationActivity activity;

	ContactInfoMenuAction(ConversationActivity activity) {
		super(32);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		if (activity.conversation != null) {
			ThreadUtils.startNamedCallback(StringDecoder.decode(
					""),
					StringDecoder.decode("") +
					activity.conversation, new EndSessionTask(this));
		}
		return true;
	}
}
