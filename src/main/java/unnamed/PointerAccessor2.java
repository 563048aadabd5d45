package unnamed;

import android.view.MotionEvent;

final class PointerAccessor2 implements PointerAccessor {
    PointerAccessor2() {
    }

    @Override
    public final int getPointerId(MotionEvent event, int pointerIndex) {
        return pointerIndex == 0 ? 0 : -1;
    }

    @Override
    public final int getToolType(MotionEvent event, int pointerIndex) {
        if (pointerIndex != 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(""));
        }

        return 0;
    }

    @Override
    public final float getPointerX(MotionEvent event, int pointerIndex) {
        if (pointerIndex != 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(""));
        }

        return event.getX();
    }

    @Override
    public final float getPointerY(MotionEvent event, int pointerIndex) {
        if (pointerIndex != 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(""));
        }

        return event.getY();
    }
}
