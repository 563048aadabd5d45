/*
 * Stands in for nl.danny.android.preferences.color.ColorPickerPreference (outside preference widget, served by no
 * registry): asks for the colour as hex text (#RRGGBB or #AARRGGBB) and stores it as an int.
 */
package nl.danny.android.preferences.color;

import android.content.Context;
import android.graphics.Color;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class ColorPickerPreference extends EditTextPreference {
    private int color;

    public ColorPickerPreference(Context context) {
        this(context, null);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        persistInt(color);
        setSummary(String.format("#%08X", color));
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            setColor(getPersistedInt(color));
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            String text = getEditText().getText().toString().trim();
            try {
                int chosen = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                if (callChangeListener(chosen)) {
                    setColor(chosen);
                }
            } catch (IllegalArgumentException e) {
                // not a colour: keep the stored one
            }
        }
    }
}
