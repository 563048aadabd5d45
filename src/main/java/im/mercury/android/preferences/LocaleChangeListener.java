package im.mercury.android.preferences;

import android.preference.Preference;

import java.util.Locale;

import unnamed.LocalizedResource;
import unnamed.LocaleManager;
import unnamed.ThemeHolder;
import unnamed.PreferenceClickHandler;
import unnamed.StringDecoder;

final class LocaleChangeListener extends PreferenceClickHandler {
	private GlobalSettingsActivity activity;
	private Locale locale;

	LocaleChangeListener(GlobalSettingsActivity activity, String token, Locale locale) {
		super(token);
		this.activity = activity;
		this.locale = locale;
	}

	public final boolean handleClick(Preference target) {
		ThemeHolder.localeSetting.set (LocalizedResource.toLocaleTag(this.locale));
		LocaleManager.initSystemBundle();
		// Notify the change is pending
		this.activity.markSettingsChanged();
		this.activity.finishWithMessage(StringDecoder.decode(""));
		/* Force restart */
		GlobalSettingsActivity.launch(this.activity);
		return true;
	}
}
