package im.mercury.android.debug;

import unnamed.Task;

/**
 * Task that issues a list invalidate notification on the list's adapter.
 */
final class ListInvalidateTask extends Task {
    
    /** ListView to perform the invalidate on. */
    private ScrollTrackingListView listView;
    
    /**
     * Creates a new invalidate task to call DataSetInvalidate on the specified
     * list view.
     * 
     * @param target List view to invalidate.
     */
    ListInvalidateTask(ScrollTrackingListView target) {
        this.listView = target;
    }

    @Override
    public final void run() {
        listView.getAdapter().notifyDataSetInvalidated();
    }

}
