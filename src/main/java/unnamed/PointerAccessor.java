package unnamed;

import android.view.MotionEvent;

/**
 * Reads per-pointer values from a MotionEvent.
 */
interface PointerAccessor {

    /** Returns the tool type for the pointer at index. */
    int getToolType(MotionEvent event, int pointerIndex);

    /** Returns the pointer ID for the pointer at index. */
    int getPointerId(MotionEvent event, int pointerIndex);

    /** Returns the X coordinate for the pointer at index. */
    float getPointerX(MotionEvent event, int pointerIndex);

    /** Returns the Y coordinate for the pointer at index. */
    float getPointerY(MotionEvent event, int pointerIndex);
}
