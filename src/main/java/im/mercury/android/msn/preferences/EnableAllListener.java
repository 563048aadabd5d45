package im.mercury.android.msn.preferences;

import android.preference.Preference;

import java.util.List;

import unnamed.PreferenceChangeHandler;

final class EnableAllListener extends PreferenceChangeHandler {
	private ItemScreenBuilder owner;

	EnableAllListener(ItemScreenBuilder subScreen, String key) {
		super(key);
		owner = subScreen;
	}

	@Override
	public final boolean handlePreferenceChange(Preference preference, Object newValue) {
		boolean bool = Boolean.TRUE.equals(newValue);
		for(Preference pref : (List<Preference>)owner.entryScreens)
			pref.setEnabled(bool);

		owner.target.setEnabled(bool);
		return true;
	}
}
