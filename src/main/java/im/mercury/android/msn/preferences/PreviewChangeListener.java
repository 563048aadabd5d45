package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class PreviewChangeListener extends PreferenceChangeHandler {
	private AccountSettingsScreen owner;

	PreviewChangeListener(AccountSettingsScreen owner, String key) {
		super(key);
		this.owner = owner;
	}

	@Override
	public final boolean handlePreferenceChange(Preference preference, Object newValue) {
		boolean bool = Boolean.TRUE.equals(newValue);
		owner.settings.setLed(bool);
		return true;
	}
}
