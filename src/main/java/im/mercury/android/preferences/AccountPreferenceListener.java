package im.mercury.android.preferences;

import android.preference.Preference;

import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.preferences.MsnAccountSettingsActivity;

import unnamed.PreferenceClickHandler;
import unnamed.DialogHelper;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class AccountPreferenceListener extends PreferenceClickHandler {
	private MainSettingsActivity activity;
	private String accountName;

	AccountPreferenceListener(MainSettingsActivity activity, String token, String accountName) {
		super(token);
		this.activity = activity;
		this.accountName = accountName;
	}

	public final boolean handleClick(Preference target) {
		if (MsnAccounts.isAccountEnabled(this.accountName)) {
			MsnAccountSettingsActivity.launch (this.activity, this.accountName);
		} else {
			DialogHelper.showInfoDialog (this.activity, ResourceLookup.lookup(StringDecoder.decode("")));
		}

		return true;
	}
}
