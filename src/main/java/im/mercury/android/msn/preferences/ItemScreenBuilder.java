package im.mercury.android.msn.preferences;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigStore;
import unnamed.ContactEntry;
import unnamed.Listing;
import unnamed.PreferenceClickHandler;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class ItemScreenBuilder extends PreferenceClickHandler {
	private boolean built = false;

	private final PreferenceActivity activity;
	final ConfigStore target;

	List entryScreens = new ArrayList<>();
	private CheckBoxPreference enableCheck;

	public ItemScreenBuilder(final PreferenceActivity activity, final ConfigStore target) {
		super(StringDecoder.decode(""));
		this.activity = activity;
		this.target = target;
	}

	private void populate(PreferenceScreen container) {
		container.removeAll();
		PreferenceCategory top = new PreferenceCategory(activity);
		if (target instanceof ContactEntry) {
			top.setTitle(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPFq/5JMdCZT0f1YMoMCm+8r2uCMw3Lb+7"),
					((ContactEntry) target).getName()));
		} else if (target instanceof Listing) {
			top.setTitle(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPB5ZYddpLGcdh3FY3tqkWTbzGX8p40/eq"),
					((Listing) target).getName()));
		} else {
			top.setTitle(ResourceLookup.getString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP1SV9tbq5BP7p/aReGx+7U+ZRHRumUN2v")));
		}
		container.addPreference(top);

		enableCheck = new CheckBoxPreference(activity);
		enableCheck.setEnabled(target instanceof Listing || target instanceof ContactEntry);
		enableCheck.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEbhkAXLKSWkCruqnTXW7fKv8ttVBtB77/Q=")));
		enableCheck.setOnPreferenceChangeListener(new EnableAllListener(this, "1"));
		if (target instanceof Listing) {
			enableCheck.setSummary(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP52Skm9pb0lT/YIgVpkEkOKBS1c5UeFB9HI2dJfMVkJk="),
					((Listing) target).getName()));
		} else if (target instanceof ContactEntry) {
			enableCheck.setSummary(ResourceLookup.getFormattedString(StringDecoder
					.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPgy5Hyp68S8SjFpeVF0IiqwlGrb0s8UY11Md8TGF2J3Y="),
					((ContactEntry) target).getName()));
		}
		enableCheck.setChecked(target.isEnabled());
		top.addPreference(enableCheck);

		PreferenceCategory cat;
		PreferenceManager manager = activity.getPreferenceManager();

		cat = new PreferenceCategory(activity);
		cat.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP92HoadVdpvs=")));
		container.addPreference(cat);

		for (PreferenceEntry entry : PreferenceScreens.entries) {
			PreferenceScreen newScreen = manager.createPreferenceScreen(activity);
			newScreen.setEnabled(enableCheck == null || enableCheck.isChecked());
			newScreen.setKey(entry.key);
			newScreen.setTitle(ResourceLookup.getString(entry.key));
			newScreen.setSummary(ResourceLookup.getString(entry.summary));
			newScreen.setOnPreferenceClickListener(new AccountSettingsScreen(activity, target, entry.type));
			PreferenceScreens.addBlankPreference(activity, newScreen);
			cat.addPreference(newScreen);
			entryScreens.add(newScreen);
		}
	}

	@Override
	public final boolean handleClick(Preference preference) {
		if (!built) {
			populate(((PreferenceScreen) preference));
			built = true;
		}
		return true;
	}
}
