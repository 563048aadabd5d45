package im.mercury.android.debug;

import android.widget.AbsListView;

/**
 * Scroll listener that measures the scroll speed and flags fast scrolling on
 * the list view.
 */
final class ScrollSpeedListener implements AbsListView.OnScrollListener {
    
    /** List view to track scrolling for. */
    private ScrollTrackingListView listView;
    
    /** Last first visible item. */
    private int lastFirstVisible;

    /** Last scroll timestamp when lastFirstVisible was set. */
    private long lastScrollTime;
    
    /**
     * Creates a new instance of the scroll speed listener, using the specified
     * list view instance to report scroll changes to.
     */
    ScrollSpeedListener(ScrollTrackingListView target) {
        this.listView = target;
        this.lastFirstVisible = -1;
        this.lastScrollTime = -1;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastFirstVisible == -1) {
            lastFirstVisible = firstVisibleItem;
            lastScrollTime = System.currentTimeMillis();
        } else {
            int delta = Math.abs(lastFirstVisible - firstVisibleItem);
            if (delta >= visibleItemCount) {
                long scrollIntervalMS = System.currentTimeMillis() - lastScrollTime;
                if (scrollIntervalMS > 0) {
                    int itemsPerSecond = (int)(delta * 1000 /scrollIntervalMS);
                    if (listView.scrollingCache && itemsPerSecond <= 40) {
                        listView.scrollingCache = false;
                        listView.notifyDataSetChanged();
                    }
                    if (!listView.scrollingCache && itemsPerSecond >= 60) {
                        listView.scrollingCache = true;
                    }
                    lastFirstVisible = -1;
                }
            }
        }
    }


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            listView.scrollingCache = false;
            listView.notifyDataSetChanged();
            lastFirstVisible = -1;
        }
    }

}
