package im.mercury.android.preferences;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import im.mercury.android.core.BasePreferenceActivity;
import im.mercury.android.msn.account.MsnAccounts;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;

public class MainSettingsActivity extends BasePreferenceActivity {
	private void populateScreen() {
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

		/* Application-global settings */
		Preference tab = new Preference(this);
		tab.setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
		tab.setSummary(ResourceLookup.lookup(StringDecoder.decode("")));
		tab.setOnPreferenceClickListener(new OpenGlobalSettingsListener(this, StringDecoder.decode("")));

		screen.addPreference(tab);

		String accountToLoad = this.getIntent().getStringExtra(StringDecoder.decode(""));
		String[] targets;

		if (accountToLoad == null) {
			targets = MsnAccounts.getAccountNames();
		} else {
			targets = new String [] {accountToLoad};
		}

		if (targets != null) {
			for (String account : targets) {
				tab = new Preference(this);
				tab.setTitle(ResourceLookup.lookupFormat(StringDecoder.decode(""), account));
				tab.setEnabled(MsnAccounts.isAccountEnabled(account));

				if (tab.isEnabled()) {
					tab.setSummary(ResourceLookup.lookup(StringDecoder.decode("")));
				} else {
					tab.setSummary(ResourceLookup.lookup(StringDecoder.decode("")));
				}

				tab.setOnPreferenceClickListener(new AccountPreferenceListener(this, StringDecoder.decode(""), account));
				screen.addPreference(tab);
			}
		}

		/* Show start settings */
		setPreferenceScreen(screen);
	}

	public static void launchWithAccount(Context source, String accountEmail) {
		Intent launcher = new Intent(source, MainSettingsActivity.class);
		launcher.putExtra(StringDecoder.decode(""), accountEmail);
		source.startActivity(launcher);
	}

	public static void launch(Context source) {
		source.startActivity(new Intent(source, MainSettingsActivity.class));
	}

	@Override
	protected final void start() {
		setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
		/* Populate the preferences screen */
		populateScreen();
	}
}
