/*
 * Stands in for nl.danny.android.preferences.IconPreference (outside preference widget, served by no registry):
 * a preference that shows a bitmap as its icon.
 */
package nl.danny.android.preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.Preference;
import android.util.AttributeSet;

public class IconPreference extends Preference {

    public IconPreference(Context context) {
        this(context, null);
    }

    public IconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setIcon(bitmap != null ? new BitmapDrawable(getContext().getResources(), bitmap) : null);
    }
}
