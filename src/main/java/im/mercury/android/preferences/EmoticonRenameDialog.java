package im.mercury.android.preferences;

import android.content.Context;

import unnamed.InputDialog;

final class EmoticonRenameDialog extends InputDialog {
	private EmoticonActionListener owner;

	EmoticonRenameDialog(EmoticonActionListener owner, Context context, String token) {
		super(context, token);
		this.owner = owner;
	}

	@Override
	public final void onConfirm(String newName) {
		this.owner.owner.emoticon.setKey(newName);
		this.owner.owner.activity.refreshIfChanged();
	}
}
