package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ScrollGestureListener implements GestureDetector.OnGestureListener {

    ScrollGestureListener(StepScroller target) {
        owner = target;
        lastOffset = 0;
    }

    // Converts a horizontal drag distance into a signed number of steps
    private int computeStep(float x0, float x1) {
        int i;
        float distance = Math.abs(x1 - x0);
        if (distance < owner.getScrollThreshold()) {
            i = 0;
        } else {
            boolean flag = x0 > x1;
            int sign = flag ? -1 : 1;
            i = sign
                    * (int) ((distance - owner.getScrollThreshold()) / owner.getStepSize());
        }
        return i;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        lastOffset = 0;
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent down,
            MotionEvent move,
            float velocityX,
            float velocityY) {
        lastOffset = 0;
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent down,
            MotionEvent move,
            float distanceX,
            float distanceY) {
        try {
            float dy = Math.abs(move.getY() - down.getY());
            if (dy >= 100F) {
                return false;
            }
            int amount =
                    computeStep(down.getX(), move.getX());
            if (lastOffset != amount) {
                if (owner.scrollSteps(lastOffset - amount)) {
                    lastOffset = amount;
                }
                return true;
            }
        } catch (Exception e) {
            AppLogger2.logDebugError(StringDecoder.lookupString(""), e);
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    private StepScroller owner;
    private int lastOffset;

}
