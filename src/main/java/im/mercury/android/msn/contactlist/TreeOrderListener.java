package im.mercury.android.msn.contactlist;

import unnamed.BranchNode;
import unnamed.TreeListener;

/** Keeps the contact list's flat item order in step with one node's children. */
final class TreeOrderListener implements TreeListener {
    private ContactOrderTracker tracker;
    private BranchNode node;

    TreeOrderListener(ContactOrderTracker tracker, BranchNode node) {
        this.tracker = tracker;
        this.node = node;
    }

    @Override
    public final void onChildInserted(BranchNode child, int index) {
        if (child.isVisible()) {
            this.tracker.insertRelative(this.node, child, index);
        }
    }

    @Override
    public final void onChildRemoved(BranchNode child) {
        this.tracker.removeAndRefresh(child);
    }

    @Override
    public final void onChildMoved(BranchNode child) {
        this.tracker.moveAfter(this.node, child);
    }

    @Override
    public final void dispose() {
        this.tracker = null;
        this.node = null;
    }
}
