package im.mercury.android.msn.contactlist;

import unnamed.Logger;
import unnamed.TrialInfo;
import unnamed.AppLogger2;
import unnamed.IdGenerator;
import unnamed.SnapshotList;
import unnamed.StringDecoder;
import unnamed.BranchNode;

public final class ContactOrderTracker {

    private static boolean overflowWarned = false;
    private SnapshotList itemList = new SnapshotList(BranchNode.class);
    private ContactListController host;

    public ContactOrderTracker(ContactListController host) {
        this.host = host;
    }

    private void removeItem(BranchNode item, boolean notify) {
        if (!this.itemList.isEmpty()) {
            this.removeFromList(item);
            if (notify) {
                this.notifyChanged();
            }
        }
    }

    private int findPosition(BranchNode parent, BranchNode item) {
        return this.computeInsertPosition(parent, parent == null ? -1 : parent.indexOfChild(item));
    }

    // Root items are placed at the offset itself, others right after their parent.
    private int computeInsertPosition(BranchNode parent, int offset) {
        int base;
        if (parent.isRoot()) {
            base = -1;
        } else {
            base = this.itemList.indexOfItem(parent);
        }

        return base + offset + 1;
    }

    private void insertAt(BranchNode item, int position) {
        if (position < 0) {
            AppLogger2.logMessage(StringDecoder.lookupString("") + item + "," + position + StringDecoder.lookupString(""));
        } else if (this.itemList.size() == position) {
            this.itemList.add(item);
        } else if (this.itemList.size() > position) {
            if (this.itemList.getItem(position) != item) {
                this.itemList.insert(position, item);
            }
        } else if (TrialInfo.getDebug()) {
            if (!overflowWarned) {
                overflowWarned = true;
                if (position < 20) {
                    IdGenerator.isSampled(40);
                }
            }

            Logger.warning(StringDecoder.lookupString("") + item + StringDecoder.lookupString("") + position + StringDecoder.lookupString("") + this.itemList.size());
            this.itemList.add(item);
        }

    }

    private void removeFromList(BranchNode item) {
        this.itemList.removeItem(item);
    }

    private void insertAfter(BranchNode parent, BranchNode item) {
        this.insertAt(item, this.findPosition(parent, item));
    }

    public final void moveAfter(BranchNode parent, BranchNode item) {
        if (item.isVisible() && parent.isExpanded()) {
            int position = this.findPosition(parent, item);
            if (this.itemList.indexOfItem(item) == position) {
                return;
            }
        }

        this.removeItem(item, false);
        this.insertAfter(parent, item);
    }

    public final void removeAndRefresh(BranchNode item) {
        this.removeItem(item, true);
    }

    public final void refreshIfNeeded(BranchNode item) {
        if (!item.isRoot()) {
            this.notifyChanged();
        }
    }

    public final void notifyChanged() {
        this.host.notifyChanged();
    }

    public final SnapshotList getItems() {
        return this.itemList;
    }

    public final void clear() {
        this.itemList.clear();
        this.notifyChanged();
    }

    public final void insertRelative(BranchNode parent, BranchNode item, int offset) {
        this.insertAt(item, this.computeInsertPosition(parent, offset));
        this.notifyChanged();
    }
}
