package im.mercury.android.core;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class SoundValueChangeListener extends PreferenceChangeHandler {

    private SettingsBaseActivity owner;

    SoundValueChangeListener(SettingsBaseActivity parent, String tag) {
        super(tag);

        this.owner = parent;
    }

    @Override
    public final boolean handlePreferenceChange(Preference preference,
            Object newValue) {
        owner.onPreferenceValueChanged(
                preference,
                newValue == null ? null : newValue.toString());
        return true;
    }
}
