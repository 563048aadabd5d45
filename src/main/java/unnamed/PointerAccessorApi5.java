package unnamed;

import android.view.MotionEvent;

final class PointerAccessorApi5 implements PointerAccessor {
    PointerAccessorApi5() {
    }

    @Override
    public final int getPointerId(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    @Override
    public final int getToolType(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    @Override
    public final float getPointerX(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override
    public final float getPointerY(MotionEvent event, int pointerIndex) {
        return event.getY(pointerIndex);
    }
}
