package unnamed;

import android.os.Build;
import android.view.MotionEvent;

public final class MotionEventCompat {
    private static PointerAccessor impl;

    static {
        if (Build.VERSION.SDK_INT >= 5) {
            impl = new PointerAccessorApi5();
        } else {
            impl = new PointerAccessor2();
        }
    }

    public static int getActionIndex(MotionEvent event) {
        return event.getAction() >> 8 & 0xFF;
    }

    public static int getPointerId(MotionEvent event, int index) {
        return impl.getPointerId(event, index);
    }

    public static int getRawX(MotionEvent event, int index) {
        return impl.getToolType(event, index);
    }

    public static float getX(MotionEvent event, int pointerIndex) {
        return impl.getPointerX(event, pointerIndex);
    }

    public static float getY(MotionEvent event, int pointerIndex) {
        return impl.getPointerY(event, pointerIndex);
    }
}
