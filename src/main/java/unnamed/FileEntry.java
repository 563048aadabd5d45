package unnamed;

import android.view.View;

import im.mercury.android.ui.filechooser.FileChooserActivity;

import java.io.File;

public abstract class FileEntry
extends FileChooserItem {
    public FileEntry(File file) {
        super(file, file.getName());
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final View createView(FileChooserActivity fileChooserActivity, BitmapCache bitmapCache, View view) {
        FileItemView fileItemView = view instanceof FileItemView ? (FileItemView)view : new FileItemView(fileChooserActivity);
        fileItemView.bindFile(fileChooserActivity, bitmapCache, this);
        return fileItemView;
    }
}
