package im.mercury.android.core;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class ValueChangeListener extends PreferenceChangeHandler {

    private SettingsBaseActivity owner;

    ValueChangeListener(SettingsBaseActivity parent, String tag) {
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
