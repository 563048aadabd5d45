/*
 * Stands in for nl.danny.android.preferences.BackgroundPreference (outside preference widget, served by no registry):
 * asks for the background value as text and stores it.
 */
package nl.danny.android.preferences;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class BackgroundPreference extends EditTextPreference {

    public BackgroundPreference(Context context) {
        this(context, null);
    }

    public BackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorValue(String value) {
        setText(value);
        setSummary(value);
    }
}
