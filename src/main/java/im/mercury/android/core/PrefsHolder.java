package im.mercury.android.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Utility class to hold the preferences stored in a named file.
 *
 */
public final class PrefsHolder
{

    /** The name of the preferences file. */
    private String prefsName;

    public PrefsHolder(String prefsName)
    {
        this.prefsName = prefsName;
    }

    /**
     * Returns the preferences.
     *
     * @return the preferences
     */
    public final SharedPreferences getPreferences()
    {
        return BaseActivity.getAppContext().
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

}
