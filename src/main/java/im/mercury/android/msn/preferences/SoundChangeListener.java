package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class SoundChangeListener extends PreferenceChangeHandler {
	private AccountSettingsScreen owner;

	SoundChangeListener(AccountSettingsScreen owner, String key) {
		super(key);
		this.owner = owner;
	}

	@Override
	public final boolean handlePreferenceChange(Preference preference, Object newValue) {
		owner.settings.setSoundUri(String.valueOf(newValue));
		return true;
	}
}
