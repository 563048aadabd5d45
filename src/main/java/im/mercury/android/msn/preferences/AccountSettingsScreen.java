package im.mercury.android.msn.preferences;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import nl.danny.android.preferences.SoundPreference;

import unnamed.ConfigStore;
import unnamed.ContactEntry;
import unnamed.Listing;
import unnamed.NotificationCustomizer;
import unnamed.NotificationStyle;
import unnamed.PreferenceClickHandler;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class AccountSettingsScreen extends PreferenceClickHandler {
	private boolean built = false;

	private final PreferenceActivity activity;
	final NotificationCustomizer settings;
	final ConfigStore target;

	private CheckBoxPreference mainToggle;
	private CheckBoxPreference soundToggle;
	private SoundPreference soundPref;
	private CheckBoxPreference thirdToggle;
	private CheckBoxPreference fourthToggle;

	public AccountSettingsScreen(final PreferenceActivity activity, final ConfigStore target, NotificationStyle type) {
		super(StringDecoder.decode(""));
		this.activity = activity;
		this.target = target;
		settings = (NotificationCustomizer) target.getEntry(type);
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

		mainToggle = new CheckBoxPreference(activity);
		mainToggle.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYf0PjKue+UHPq29N5wz8Ou")));
		mainToggle.setChecked(settings.isVibrate());
		mainToggle.setOnPreferenceChangeListener(new EnableChangeListener(this, StringDecoder
				.decode("Fw0t0d5C9h3ylAG65l8y3g==")));
		top.addPreference(mainToggle);

		soundToggle = new CheckBoxPreference(activity);
		soundToggle.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEau1qqcdihRUT1HhQqAXeJDgqf+juNCkEM=")));
		soundToggle.setChecked(settings.isSound());
		soundToggle.setOnPreferenceChangeListener(new NotifyChangeListener(this, StringDecoder
				.decode("1b+S4pEZBZg=")));
		top.addPreference(soundToggle);

		soundPref = new SoundPreference(activity);
		soundPref.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEYiuYIxIKRbZ7Y9TV3EMwW8")));
		soundPref.setSound(settings.getSoundUri());
		soundPref.setOnPreferenceChangeListener(new SoundChangeListener(this, StringDecoder
				.decode("jR2hmm1aTF8=")));
		top.addPreference(soundPref);

		thirdToggle = new CheckBoxPreference(activity);
		thirdToggle.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEamEU5W77CFxyziUQ7i44XhAjbCPtO6N1U=")));
		thirdToggle.setChecked(settings.isLed());
		thirdToggle.setOnPreferenceChangeListener(new PreviewChangeListener(this, StringDecoder
				.decode("w0uJiXlZU/I=")));
		top.addPreference(thirdToggle);

		fourthToggle = new CheckBoxPreference(activity);
		fourthToggle.setTitle(ResourceLookup.getString(StringDecoder
				.decode("oScpzR+PvEamEU5W77CFx2GikYt93IOi73SnsgkUolM=")));
		fourthToggle.setChecked(settings.isWakeScreen());
		fourthToggle.setOnPreferenceChangeListener(new BadgeChangeListener(this, StringDecoder.decode("")));
		top.addPreference(fourthToggle);

		refreshEnabled();
	}

	public final void refreshEnabled() {
		boolean enabled = settings.isVibrate();
		soundToggle.setEnabled(enabled);
		soundPref.setEnabled(enabled);
		thirdToggle.setEnabled(enabled);
		fourthToggle.setEnabled(enabled);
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
