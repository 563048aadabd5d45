package unnamed;

import android.content.Context;

// Sets the nickname the user gives the selected contact; an empty one removes it.
final class NicknameDialog extends InputDialog {
	private EditNicknameTask owner;

	NicknameDialog(EditNicknameTask owner, Context ctx, String title) {
		super(ctx, title);
		this.owner = owner;
	}

	@Override
	public final void onConfirm(String input) {
		if (owner.activity.isRunning() && owner.session.isConnected()) {
			Listing contact = owner.bridge.selected;
			contact.setNick(input == null || input.trim().length() == 0 ? null : input.trim());
			owner.session.getStateHandler().dispatchPair(contact, EventType.NICK_CHANGED);
			owner.session.getSettings().saveToFile();
		}
	}
}
