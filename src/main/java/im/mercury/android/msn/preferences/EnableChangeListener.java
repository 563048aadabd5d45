package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class EnableChangeListener extends PreferenceChangeHandler {
	private AccountSettingsScreen owner;

	EnableChangeListener(AccountSettingsScreen owner, String key) {
		super(key);
		this.owner = owner;
	}

	@Override
	public final boolean handlePreferenceChange(final Preference preference, final Object newValue) {
		boolean bool = Boolean.TRUE.equals(newValue);
		owner.settings.setVibrate(bool);

		owner.refreshEnabled();
		return true;
	}
}
