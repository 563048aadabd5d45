package im.mercury.android.core;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class ResetChangeListener extends PreferenceChangeHandler {

    private SettingsBaseActivity owner;

    ResetChangeListener(SettingsBaseActivity parent, String tag) {
        super(tag);

        this.owner = parent;
    }

    @Override
    public final boolean handlePreferenceChange(Preference preference,
            Object newValue) {
        owner.resetPreferences();
        owner.resetRequested = true;

        return true;
    }
}
