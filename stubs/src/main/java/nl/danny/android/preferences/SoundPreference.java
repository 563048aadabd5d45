/*
 * Stands in for nl.danny.android.preferences.SoundPreference (outside preference widget, served by no registry):
 * a ringtone preference whose chosen sound is stored as its URI text.
 */
package nl.danny.android.preferences;

import android.content.Context;
import android.net.Uri;
import android.preference.RingtonePreference;
import android.util.AttributeSet;

public class SoundPreference extends RingtonePreference {
    private String value;

    public SoundPreference(Context context) {
        this(context, null);
    }

    public SoundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRingtoneValue(String value) {
        this.value = value;
        persistString(value);
        notifyChanged();
    }

    public void setSound(String value) {
        setRingtoneValue(value);
    }

    @Override
    protected Uri onRestoreRingtone() {
        return value == null || value.length() == 0 ? null : Uri.parse(value);
    }

    @Override
    protected void onSaveRingtone(Uri ringtoneUri) {
        setRingtoneValue(ringtoneUri != null ? ringtoneUri.toString() : "");
    }
}
