package im.mercury.android.msn.contactlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.CollapsedView;
import unnamed.ItemMenu;
import unnamed.BranchNode;

final class ContactGroupAdapter extends BaseAdapter {

    private ContactListActivity parent;

    ContactGroupAdapter(ContactListActivity activity) {
        this.parent = activity;
    }

    private BranchNode getItemAt(int position) {
        BranchNode item;
        if (position < this.getCount()) {
            item = (BranchNode) this.parent.groupItems.getSnapshotItem(position);
        } else {
            item = null;
        }
        return item;
    }

    private static boolean isItemVisible(BranchNode item) {
        boolean visible;
        if (item != null && item.isVisible() && (item.isRoot() || item.getParent().isExpanded())) {
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    @Override
    public final int getCount() {
        int count;
        if (this.parent.groupItems != null) {
            count = this.parent.groupItems.getSnapshotSize();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return this.getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        BranchNode item = this.getItemAt(position);
        long id;
        if (item == null) {
            id = -1;
        } else {
            id = (long) item.hashCode();
        }
        return id;
    }

    @Override
    public final int getItemViewType(int position) {
        BranchNode item = this.getItemAt(position);
        int type;
        if (!isItemVisible(item)) {
            type = 0;
        } else {
            ItemMenu renderer = (ItemMenu) item.getWrapper();
            if (renderer != null) {
                type = renderer.getType();
            } else {
                type = -1;
            }
        }
        return type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup group) {
        BranchNode item;
        View result;
        item = this.getItemAt(position);
        if (!this.parent.isAlive() || !isItemVisible(item)) {
            if (convertView instanceof CollapsedView) {
                result = (CollapsedView) convertView;
            } else {
                CollapsedView collapsed = new CollapsedView(this.parent);
                result = collapsed;
            }
        } else {
            ItemMenu renderer = (ItemMenu) item.getWrapper();
            if (renderer == null || !this.parent.isAlive()) {
                if (convertView instanceof CollapsedView) {
                    result = (CollapsedView) convertView;
                } else {
                    CollapsedView collapsed = new CollapsedView(this.parent);
                    result = collapsed;
                }
            } else {
                result = renderer.getView(this.parent, convertView, this.parent.contactList);
            }
        }

        return result;
    }

    @Override
    public final int getViewTypeCount() {
        return 4;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void notifyDataSetChanged() {
        if (this.parent.groupItems != null) {
            this.parent.groupItems.updateSnapshot();
        }

        super.notifyDataSetChanged();
    }
}
