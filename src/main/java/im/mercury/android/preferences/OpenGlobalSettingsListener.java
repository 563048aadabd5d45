package im.mercury.android.preferences;

import android.preference.Preference;

import unnamed.PreferenceClickHandler;

final class OpenGlobalSettingsListener extends PreferenceClickHandler {
	private MainSettingsActivity activity;

	OpenGlobalSettingsListener(MainSettingsActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	@Override
	public final boolean handleClick(Preference target) {
		GlobalSettingsActivity.launch(this.activity);
		return true;
	}
}
