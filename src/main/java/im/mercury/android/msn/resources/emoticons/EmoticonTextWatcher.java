package im.mercury.android.msn.resources.emoticons;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;

final class EmoticonTextWatcher extends SafeTextWatcher {
	private AddEmoticonActivity activity;

	EmoticonTextWatcher(AddEmoticonActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	@Override
	public final void onTextEdited(Editable editable) {
		activity.updateSaveButton();
	}
}
