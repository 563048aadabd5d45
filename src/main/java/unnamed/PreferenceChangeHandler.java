package unnamed;

import android.preference.Preference;

public abstract class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
	private String name;

	public PreferenceChangeHandler(String name) {
		this.name = name;
	}

	public abstract boolean handlePreferenceChange(Preference preference, Object changes);

	@Override
	public boolean onPreferenceChange(Preference preference, Object changes) {
		boolean result = false;
		try {
			result = handlePreferenceChange(preference, changes);
		} catch (Throwable e) {
			AppLogger2.logError(StringDecoder.decode("") + this.name, e);
		}
		return result;
	}
}
