package im.mercury.android.preferences;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class AccountCheckListener extends PreferenceChangeHandler {
	private GlobalSettingsActivity activity;

	AccountCheckListener(GlobalSettingsActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	public final boolean handlePreferenceChange(Preference target, Object newValue) {
		String user = String.valueOf(target.getTitle());
		this.activity.enabledAccounts.remove (user);

		if (Boolean.TRUE.equals(newValue)) {
			this.activity.enabledAccounts.add (user);
		}

		this.activity.accountsChanged = true;
		this.activity.markSettingsChanged();
		return true;
	}
}
