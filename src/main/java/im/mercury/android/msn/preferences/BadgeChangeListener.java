package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class BadgeChangeListener extends PreferenceChangeHandler {
	private AccountSettingsScreen owner;

	BadgeChangeListener(AccountSettingsScreen owner, String key) {
		super(key);
		this.owner = owner;
	}

	@Override
	public final boolean handlePreferenceChange(Preference preference, Object newValue) {
		boolean bool = Boolean.TRUE.equals(newValue);
		owner.settings.setWakeScreen(bool);
		return true;
	}
}
