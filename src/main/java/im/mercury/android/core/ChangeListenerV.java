package im.mercury.android.core;

import android.preference.Preference;

import unnamed.PreferenceChangeHandler;

final class ChangeListenerV extends PreferenceChangeHandler {

    private SettingsBaseActivity owner;

    ChangeListenerV(SettingsBaseActivity parent, String tag) {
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
