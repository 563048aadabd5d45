/*
 * Stands in for nl.danny.android.preferences.ResetPreference (outside preference widget, served by no registry):
 * a confirmation dialog whose "yes" is passed to the change listener as TRUE.
 */
package nl.danny.android.preferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class ResetPreference extends DialogPreference {

    public ResetPreference(Context context) {
        this(context, null);
    }

    public ResetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            callChangeListener(Boolean.TRUE);
        }
    }
}
