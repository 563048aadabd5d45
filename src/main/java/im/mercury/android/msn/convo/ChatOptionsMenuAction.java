package im.mercury.android.msn.convo;

import android.app.AlertDialog;

import unnamed.MenuCommand;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class ChatOptionsMenuAction extends MenuCommand {
	final ConversationActivity activity;

	ChatOptionsMenuAction(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(ResourceLookup.getString(StringDecoder.decode(
				"")));
		builder.setItems(new String[] {
			StringDecoder.decode(""), StringDecoder.decode(
			"")
		}, new AttachmentChoiceListener(this, StringDecoder.decode(
				"")));
		builder.show();
		return true;
	}
}
