package im.mercury.android.msn.preferences;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import unnamed.Listing;
import unnamed.MsnSession;
import unnamed.PreferenceClickHandler;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class GroupScreenListener extends PreferenceClickHandler {
	private boolean built = false;

	private MsnSession account;
	private PreferenceManager prefManager;
	private PreferenceActivity activity;

	GroupScreenListener(String key, MsnSession account, PreferenceManager prefManager, PreferenceActivity activity) {
		super(key);
		this.account = account;
		this.prefManager = prefManager;
		this.activity = activity;
	}

	private void populateGroups(PreferenceScreen container) {
		container.removeAll();
		for (Listing newConfig : account.getScheduler().toArray()) {
			if (!newConfig.isActive())
				continue;
			PreferenceScreen newItem = prefManager.createPreferenceScreen(activity);
			newItem.setTitle(newConfig.getName());
			newItem.setKey(newConfig.getName());
			newItem.setSummary(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPB5ZYddpLGcdh3FY3tqkWTbzGX8p40/eq"), newConfig.getName()));
			newItem.setOnPreferenceClickListener(new ItemScreenBuilder(activity, newConfig));
			PreferenceScreens.addBlankPreference(activity, newItem);
			container.addPreference(newItem);
		}

	}

	@Override
	public final boolean handleClick(Preference preference) {
		if (!built) {
			populateGroups(((PreferenceScreen) preference));
			built = true;
		}
		return true;
	}
}
