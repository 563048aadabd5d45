package im.mercury.android.ui.filechooser;

import java.io.File;

import unnamed.FileEntry2;

final class DirectoryItem extends FileEntry2 {
    private FileChooserActivity activity;
    private String[] fileTypes;

    DirectoryItem(FileChooserActivity activity, File dir, String[] fileTypes) {
        super(dir);
        this.activity = activity;
        this.fileTypes = fileTypes;
    }

    @Override
    public final void activate() {
        FileChooserActivity.launchWithFile(activity, 74568,
                file, fileTypes, activity.isSingleSelection(), true);
    }
}
