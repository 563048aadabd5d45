package im.mercury.android.msn.contactlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.CollapsedView;
import unnamed.ItemRenderer;
import unnamed.BaseItem;

final class ContactGroupAdapter extends BaseAdapter {

    private ContactListActivity parent;

    ContactGroupAdapter(ContactListActivity activity) {
        this.parent = activity;
    }

    private BaseItem getItemAt(int position) {
        BaseItem item;
        if (position < this.getCount()) {
            item = (BaseItem) this.parent.groupItems.getSnapshotItem(position);
        } else {
            item = null;
        }
        return item;
    }

    private static boolean isItemVisible(BaseItem item) {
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
        BaseItem item = this.getItemAt(position);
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
        BaseItem item = this.getItemAt(position);
        int type;
        if (!isItemVisible(item)) {
            type = 0;
        } else {
            ItemRenderer renderer = (ItemRenderer) item.getRenderer();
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
        BaseItem item;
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
            ItemRenderer renderer = (ItemRenderer) item.getRenderer();
            if (renderer == null || !this.parent.isAlive()) {
                if (convertView instanceof CollapsedView) {
                    result = (CollapsedView) convertView;
                } else {
                    CollapsedView collapsed = new CollapsedView(this.parent);
                    result = collapsed;
                }
            } else {
                result = renderer.createView(this.parent, convertView, this.parent.groupListView);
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
