package im.mercury.android.preferences;

import android.preference.Preference;

import im.mercury.android.msn.resources.emoticons.AddEmoticonActivity;

import unnamed.PreferenceClickHandler;

final class OpenEmoticonsListener extends PreferenceClickHandler {
	private GlobalSettingsActivity activity;

	OpenEmoticonsListener(GlobalSettingsActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	public final boolean handleClick(Preference target) {
		/* Open emoticons panel */
		AddEmoticonActivity.launch(this.activity);
		return true;
	}
}
