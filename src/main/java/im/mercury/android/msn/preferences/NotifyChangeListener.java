package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class NotifyChangeListener extends PreferenceChangeHandler {
	private AccountSettingsScreen owner;

	NotifyChangeListener(AccountSettingsScreen owner, String key) {
		super(key);
		this.owner = owner;
	}

	@Override
	public final boolean handlePreferenceChange(Preference preference, Object newValue) {
		owner.settings.setSound(Boolean.TRUE.equals(newValue));
		return true;
	}
}
