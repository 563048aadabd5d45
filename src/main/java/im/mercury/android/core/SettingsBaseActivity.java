package im.mercury.android.core;

import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

import nl.danny.android.preferences.BackgroundPreference;
import nl.danny.android.preferences.ResetPreference;
import nl.danny.android.preferences.SoundPreference;
import nl.danny.android.preferences.color.ColorPickerPreference;

import unnamed.ConfigProperties;
import unnamed.StringDecoder;

/**
 * Provides the base for activities that modify user
 * preferences.
 *
 */
public abstract class SettingsBaseActivity extends BasePreferenceActivity
{

    /** The properties to use. */
    public ConfigProperties properties;
    /** Whether we made changes to the properties. */
    public boolean changed;

    /**
     * Recursively sets up the preferences presented to and manipulated by
     * the user.
     *
     * @param preference the preference
     */
    protected void bindPreference(Preference preference)
    {
        if (preference instanceof PreferenceGroup)
        {
            final PreferenceGroup groupPreference =
                (PreferenceGroup) preference;
            for (int i = 0; i < groupPreference.getPreferenceCount(); ++i)
            {
                bindPreference(groupPreference.getPreference(i));
            }
        }
        else if (preference.getKey() != null)
        {
            if (preference instanceof CheckBoxPreference)
            {
                final CheckBoxPreference checkboxPreference =
                    (CheckBoxPreference) preference;
                checkboxPreference.setChecked(
                    properties.getBoolean(preference.getKey()));
                checkboxPreference.setOnPreferenceChangeListener(
                    new ChangeListenerT(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof EditTextPreference)
            {
                final EditTextPreference editTextPreference =
                    (EditTextPreference) preference;
                editTextPreference.setText(
                    properties.getProperty(preference.getKey()));
                // The Dialog title should be the same as the Preference...
                editTextPreference.setDialogTitle(
                    editTextPreference.getTitle());
                editTextPreference.setOnPreferenceChangeListener(
                    new ChangeListenerU(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof ListPreference)
            {
                final ListPreference listPreference =
                    (ListPreference) preference;
                listPreference.setValue(
                    properties.getProperty(preference.getKey()));
                // The Dialog title should be the same as the Preference...
                listPreference.setDialogTitle(listPreference.getTitle());
                listPreference.setOnPreferenceChangeListener(
                    new ChangeListenerW(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof ColorPickerPreference)
            {
                final ColorPickerPreference colorPickerPreference =
                    (ColorPickerPreference) preference;
                colorPickerPreference.setColor(
                    properties.getInt(preference.getKey()));
                colorPickerPreference.setOnPreferenceChangeListener(
                    new ChangeListenerX(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof BackgroundPreference)
            {
                final BackgroundPreference backgroundPreference =
                    (BackgroundPreference) preference;
                backgroundPreference.setColorValue(
                    properties.getProperty(preference.getKey()));
                backgroundPreference.setOnPreferenceChangeListener(
                    new ChangeListenerZ(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof ResetPreference)
            {
                final ResetPreference resetPreference =
                    (ResetPreference) preference;
                resetPreference.setOnPreferenceChangeListener(
                    new ResetChangeListener(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof SoundPreference)
            {
                final SoundPreference soundPreference =
                    (SoundPreference) preference;
                soundPreference.setRingtoneValue(
                    properties.getProperty(preference.getKey()));
                soundPreference.setOnPreferenceChangeListener(
                    new ChangeListenerV(
                        this,
                        StringDecoder.lookupString("")));
            }
            else
            {
                throw new RuntimeException(
                    StringDecoder.lookupString("") + preference);
            }
        }
    }

    protected abstract void setupPreferences();

    /**
     * Stores the result of the specified preference change.
     *
     * @param preference the preference
     * @param result the new preference
     */
    protected void saveProperty(Preference preference,
                                String result)
    {
        if (preference.getKey() != null)
        {
            properties.setProperty(preference.getKey(),
                                   result);
        }
        changed = true;
    }

    protected final void init(int inPreferenceSetId)
    {
        final PreferenceScreen oldScreen = getPreferenceScreen();
        if (oldScreen != null)
        {
            oldScreen.removeAll();
        }
        addPreferencesFromResource(inPreferenceSetId);
        final PreferenceScreen screen = getPreferenceScreen();
        // Localize the top level screen
        localizePreference(screen);
        bindPreference(screen);
    }

}
