package im.mercury.android.msn.preferences;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import unnamed.ContactEntry;
import unnamed.MsnSession;
import unnamed.PreferenceClickHandler;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class ItemScreenListener extends PreferenceClickHandler {
	private boolean built = false;

	private MsnSession account;
	private PreferenceManager prefManager;
	private PreferenceActivity activity;

	ItemScreenListener(String key, MsnSession account, PreferenceManager prefManager, PreferenceActivity activity) {
		super(key);
		this.account = account;
		this.prefManager = prefManager;
		this.activity = activity;
	}

	private void populateItems(PreferenceScreen container) {
		container.removeAll();
		for (ContactEntry entry : account.getHost().getResolver().getEntries()) {
			if (!entry.isVisible())
				continue;
			PreferenceScreen newItem = prefManager.createPreferenceScreen(activity);
			newItem.setKey(entry.getName());
			newItem.setTitle(entry.getName());
			newItem.setSummary(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPFq/5JMdCZT0f1YMoMCm+8r2uCMw3Lb+7"), entry.getName()));
			newItem.setOnPreferenceClickListener(new ItemScreenBuilder(activity, entry));
			PreferenceScreens.addBlankPreference(activity, newItem);
			container.addPreference(newItem);
		}
	}

	@Override
	public final boolean handleClick(Preference preference) {
		if (!built) {
			populateItems(((PreferenceScreen) preference));
			built = true;
		}
		return true;
	}
}
