package im.mercury.android.ui.filechooser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.CollapsedView;
import unnamed.FileChooserItem;

final class FileChooserAdapter extends BaseAdapter {
    private FileChooserActivity activity;

    FileChooserAdapter(FileChooserActivity activity) {
        super();
        this.activity = activity;
    }

    private FileChooserItem getItemAt(int position) {
        return position < getCount() ? (FileChooserItem) activity.itemList.getSnapshotItem(position) : null;
    }

    @Override
    public final int getCount() {
        return activity.itemList != null ? activity.itemList.getSnapshotSize() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        FileChooserItem item = getItemAt(position);
        return item == null ? -1L : item.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        FileChooserItem item = getItemAt(position);
        return item != null ? item.getType() : -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FileChooserItem item = getItemAt(position);
        View view;
        if (item == null) {
            if (convertView == null) {
                convertView = new CollapsedView(activity);
            }
            view = convertView;
        } else {
            view = item.createView(activity, activity.fileList.getCache(), convertView);
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void notifyDataSetChanged() {
        if (activity.itemList != null) {
            activity.itemList.updateSnapshot();
        }
        super.notifyDataSetChanged();
    }
}
