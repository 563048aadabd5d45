package im.mercury.android.msn.preferences;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import unnamed.NotificationStyle;
import unnamed.MsnSession;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Builds the notification preference screens for the account, its contacts and its groups.
 */
public final class PreferenceScreens {
	static final PreferenceEntry[] entries = new PreferenceEntry[] {
			new PreferenceEntry(NotificationStyle.STYLE_1,
					StringDecoder.decode(""),
					StringDecoder
							.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPtoKqa3w04L2zIQIdTab3oen4QsxlzG99Zg+ncrmKGJc=")),
			new PreferenceEntry(
					NotificationStyle.STYLE_2,
					StringDecoder.decode(""),
					StringDecoder
							.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPcyXPRHCw6C9R7Ed3DAcsEhUcucT2vJCi")),
			new PreferenceEntry(
					NotificationStyle.STYLE_3,
					StringDecoder.decode(""),
					StringDecoder
							.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPCRLcsF7/OKdp+pL7E0yUd4KVItgpzgkeHU+c03q+U0w=")), };

	static void addBlankPreference(PreferenceActivity activity, PreferenceScreen screen) {
		screen.addPreference(new Preference(activity));
	}

	/**
	 * There are three levels here.
	 * 
	 * Top Level: the account, its contacts and its groups.
	 * 
	 * Item Level: list items (a contact or a group).
	 * 
	 * Item Config: displays notification preferences for a specific item.
	 */
	public static void buildSettings(MsnSession account, PreferenceActivity activity, PreferenceScreen screen) {
		PreferenceManager preferenceManager = activity.getPreferenceManager();
		// ================== Account ==================
		PreferenceScreen newTopLevel = preferenceManager.createPreferenceScreen(activity);
		newTopLevel.setKey(StringDecoder.decode(""));
		newTopLevel.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP1SV9tbq5BP5Z/m0Tdih63A==")));
		newTopLevel.setSummary(ResourceLookup
				.getString(StringDecoder
						.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP1SV9tbq5BP7p/aReGx+7U+ZRHRumUN2v")));
		newTopLevel.setOnPreferenceClickListener(new ItemScreenBuilder(activity, account.getConfig()));
		addBlankPreference(activity, newTopLevel);
		screen.addPreference(newTopLevel);

		// ================== Contacts ==================
		newTopLevel = preferenceManager.createPreferenceScreen(activity);
		newTopLevel.setKey(StringDecoder.decode(""));
		newTopLevel.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPa+sxx4qXZK2K6IVwOQVXSg==")));
		newTopLevel
				.setSummary(ResourceLookup
						.getString(StringDecoder
								.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unPMaHpXbAm5djO1e4C5S2S9WGFbdvcalES")));
		newTopLevel.setOnPreferenceClickListener(new ItemScreenListener(StringDecoder
				.decode("cVdTGln3SrSvRepAbGLgYg=="), account, preferenceManager, activity));
		addBlankPreference(activity, newTopLevel);
		screen.addPreference(newTopLevel);

		// ================== Groups ==================
		newTopLevel = preferenceManager.createPreferenceScreen(activity);
		newTopLevel.setKey(StringDecoder.decode(""));
		newTopLevel.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP52Skm9pb0lT9di2VNKSf8A==")));
		newTopLevel
				.setSummary(ResourceLookup
						.getString(StringDecoder
								.decode("oScpzR+PvEYf0PjKue+UHPmdSIXQ2unP52Skm9pb0lTpTaWvbl4PSZvk3RW1A0lAX2134hbnEWs=")));
		newTopLevel.setOnPreferenceClickListener(new GroupScreenListener(StringDecoder
				.decode("sufh4a1k59JVE6GjhB94lg=="), account, preferenceManager, activity));
		addBlankPreference(activity, newTopLevel);
		screen.addPreference(newTopLevel);
	}
}
