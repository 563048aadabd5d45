package im.mercury.android.msn.convo;

import unnamed.IntentFormatter;
import unnamed.MenuCommand;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class ShareMenuAction extends MenuCommand {
	private ConversationActivity activity;

	ShareMenuAction(ConversationActivity activity) {
		super(5911);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		IntentFormatter.shareText(activity, activity.conversation.getShareText(),
				ResourceLookup.getString(StringDecoder.decode(
				"")));
		return true;
	}
}
