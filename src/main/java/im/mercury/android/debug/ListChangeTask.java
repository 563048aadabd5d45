package im.mercury.android.debug;

import unnamed.Task;

/**
 * Utility task that does a single method call to the data set changed method on
 * a list view's adapter.
 */
final class ListChangeTask extends Task {

    /** List to call DataSetChanged on. */
    private ScrollTrackingListView listView;
    
    /** Creates a new list change task instance. */
    ListChangeTask(ScrollTrackingListView target) {
        this.listView = target;
    }

    @Override
    public final void run() {
        listView.getAdapter().notifyDataSetChanged();
    }

}
