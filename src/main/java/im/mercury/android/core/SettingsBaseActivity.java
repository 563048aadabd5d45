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
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Provides the base for activities that modify user
 * preferences.
 *
 */
public abstract class SettingsBaseActivity extends BasePreferenceActivity
{

    /** The settings to use. */
    public ConfigProperties settings;
    /** Whether we made changes to the settings. */
    public boolean settingsChanged;
    /** Whether the user asked to reset the settings. */
    public boolean resetRequested;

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
                    settings.getBoolean(preference.getKey()));
                checkboxPreference.setOnPreferenceChangeListener(
                    new ValueChangeListener(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof EditTextPreference)
            {
                final EditTextPreference editTextPreference =
                    (EditTextPreference) preference;
                editTextPreference.setText(
                    settings.getProperty(preference.getKey()));
                // The Dialog title should be the same as the Preference...
                editTextPreference.setDialogTitle(
                    editTextPreference.getTitle());
                editTextPreference.setOnPreferenceChangeListener(
                    new ValueChangeListener(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof ListPreference)
            {
                final ListPreference listPreference =
                    (ListPreference) preference;
                listPreference.setValue(
                    settings.getProperty(preference.getKey()));
                // The Dialog title should be the same as the Preference...
                listPreference.setDialogTitle(listPreference.getTitle());
                listPreference.setOnPreferenceChangeListener(
                    new ValueChangeListener(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof ColorPickerPreference)
            {
                final ColorPickerPreference colorPickerPreference =
                    (ColorPickerPreference) preference;
                colorPickerPreference.setColor(
                    settings.getInt(preference.getKey()));
                colorPickerPreference.setOnPreferenceChangeListener(
                    new ValueChangeListener(
                        this,
                        StringDecoder.lookupString("")));
            }
            else if (preference instanceof BackgroundPreference)
            {
                final BackgroundPreference backgroundPreference =
                    (BackgroundPreference) preference;
                backgroundPreference.setColorValue(
                    settings.getProperty(preference.getKey()));
                backgroundPreference.setOnPreferenceChangeListener(
                    new ValueChangeListener(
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
                    settings.getProperty(preference.getKey()));
                soundPreference.setOnPreferenceChangeListener(
                    new SoundValueChangeListener(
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

    /**
     * Localizes the title and summary of the preference and of the
     * preferences it holds.
     *
     * @param preference the preference
     */
    protected void onPreferenceSelected(Preference preference)
    {
        if (preference.getTitle() != null)
        {
            preference.setTitle(
                ResourceLookup.translate(preference.getTitle().toString()));
        }
        if (preference.getSummary() != null)
        {
            preference.setSummary(
                ResourceLookup.translate(preference.getSummary().toString()));
        }
        if (preference instanceof PreferenceGroup)
        {
            final PreferenceGroup groupPreference =
                (PreferenceGroup) preference;
            for (int i = 0; i < groupPreference.getPreferenceCount(); ++i)
            {
                onPreferenceSelected(groupPreference.getPreference(i));
            }
        }
    }

    protected final void localizePreference(Preference preference)
    {
        onPreferenceSelected(preference);
    }

    /**
     * Stores a changed value of a preference.
     *
     * @param preference the preference
     * @param value the new value
     */
    protected void onPreferenceValueChanged(Preference preference,
                                            String value)
    {
        saveProperty(preference, value);
    }

    /**
     * Drops the changed settings.
     */
    protected void onDiscard()
    {
        settings.clear();
        settingsChanged = true;
    }

    final void resetPreferences()
    {
        onDiscard();
    }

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
            settings.setProperty(preference.getKey(),
                                   result);
        }
        settingsChanged = true;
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
