package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time; a horizontal fling moves to the next or previous page.
 */
public class PagerView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private BaseRecord adapter;
    private ProgressListener listener;
    private Object currentObject;
    private int currentPage;
    private int scrollState = STATE_IDLE;
    private final GestureDetector detector;

    public PagerView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                return start != null && end != null && flingBy(end.getX() - start.getX(), end.getY() - start.getY());
            }
        });
    }

    final boolean flingBy(float dx, float dy) {
        if (Math.abs(dx) < DeviceInfo3.toPixels(80.0f) || Math.abs(dx) < 2 * Math.abs(dy)) {
            return false;
        }
        int target = currentPage + (dx < 0 ? 1 : -1);
        if (adapter == null || target < 0 || target >= adapter.getCount()) {
            return false;
        }
        scrollState = STATE_SETTLING;
        setCurrentPage(target);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP;
    }

    public final void setPageAdapter(BaseRecord newAdapter) {
        destroyCurrent();
        adapter = newAdapter;
        currentPage = 0;
        if (adapter != null) {
            adapter.attach(this);
            populate();
        }
    }

    public final BaseRecord getAdapter() {
        return adapter;
    }

    public final void setOnPageChangeListener(ProgressListener pageListener) {
        listener = pageListener;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getLimit() {
        return (adapter != null) ? adapter.getCount() : 0;
    }

    public final void setCurrentPage(int page) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, adapter.getCount() - 1));
        if (page != currentPage || currentObject == null) {
            destroyCurrent();
            currentPage = page;
            populate();
            if (listener != null) {
                listener.onStart(page);
                listener.onEnd(STATE_IDLE);
            }
        }
        scrollState = STATE_IDLE;
    }

    public final void scrollToPosition(int page) {
        setCurrentPage(page);
    }

    public final void scrollTo(int page) {
        setCurrentPage(page);
    }

    public final View getCurrentView() {
        if (currentObject == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (adapter.isViewFromObject(getChildAt(i), currentObject)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public final String getCurrentState() {
        return String.valueOf(scrollState);
    }

    public final String getCurrentDetail() {
        populate();
        scrollState = STATE_IDLE;
        return currentPage + "/" + getLimit() + ", " + currentObject;
    }

    final void dataSetChanged() {
        if (currentObject != null) {
            int position = adapter.getItemPosition(currentObject);
            if (position < 0) {
                destroyCurrent();
            } else {
                currentPage = position;
            }
        }
        populate();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count == 0) {
            destroyCurrent();
            currentPage = 0;
            return;
        }
        currentPage = Math.max(0, Math.min(currentPage, count - 1));
        if (currentObject == null) {
            currentObject = adapter.instantiateItem(this, currentPage);
        }
    }

    private void destroyCurrent() {
        if (currentObject != null) {
            Object old = currentObject;
            currentObject = null;
            adapter.destroyItem(this, old);
        }
    }

    public final void destroy() {
        destroyCurrent();
        listener = null;
    }
}
