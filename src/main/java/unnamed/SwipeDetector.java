package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * Turns horizontal flings over a view into page moves: -1 for the previous page, 1 for the next.
 */
public abstract class SwipeDetector extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final GestureDetector detector;

    public SwipeDetector(View swipeArea) {
        this.detector = new GestureDetector(swipeArea.getContext(), this);
    }

    public abstract boolean onSwipe(int direction);

    public static void showPageIndicator(Context context, int position, int count) {
        Toast.makeText(context, (position + 1) + "/" + count, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || end == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        if (Math.abs(dx) < DeviceInfo3.toPixels(80.0f) || Math.abs(dx) < 2 * Math.abs(dy)) {
            return false;
        }
        return onSwipe(dx < 0 ? 1 : -1);
    }
}
