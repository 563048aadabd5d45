package im.mercury.android.ui.filechooser;

import android.widget.AdapterView;

import unnamed.FileChooserItem;
import unnamed.ItemPickListener;

final class FileClickListener extends ItemPickListener {
    private FileChooserActivity activity;

    FileClickListener(FileChooserActivity activity, String password) {
        super(password);
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(AdapterView parent, int position) {
        FileChooserItem item = (FileChooserItem)
                activity.fileList.getAdapter().getItem(position);
        item.activate();
    }
}
