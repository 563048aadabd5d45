/*
 * Layout parameters that carry gravity, sticky and expanded flags for a custom view group, with
 * gravity read from XML attributes when they are given.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContactLayoutParams extends ViewGroup.LayoutParams {

    public int gravity;

    public boolean sticky;

    public boolean expanded;

    public ContactLayoutParams() {
        // Minus one is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        super(-1, -1);
    }

    public ContactLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray types = context.obtainStyledAttributes(attributeSet, StyleableAttrs.GRAVITY_LAYOUT);
        // If the attribute is absent, the default 48 equals Gravity.TOP.
        this.gravity = types.getInteger(0, 48);
        types.recycle();
    }
}
