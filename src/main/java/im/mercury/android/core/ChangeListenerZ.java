package im.mercury.android.core;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class ChangeListenerZ extends PreferenceChangeHandler {

    private SettingsBaseActivity owner;

    ChangeListenerZ(SettingsBaseActivity parent, String tag) {
        super(tag);

        this.owner = parent;
    }

    @Override
    public final boolean handlePreferenceChange(Preference preference,
            Object newValue) {
        owner.onPreferenceValueChanged(preference, String.valueOf(newValue));
        return true;
    }
}
