package im.mercury.android.ui.filechooser;

import java.io.File;

import unnamed.FileEntry2;
import unnamed.StringDecoder;

final class ParentDirectoryItem extends FileEntry2 {
    private FileChooserActivity activity;
    private String[] fileTypes;  // allowed file types

    ParentDirectoryItem(FileChooserActivity activity, File parentDir, String[] fileTypes) {
        super(parentDir);
        this.activity = activity;
        this.fileTypes = fileTypes;
    }

    @Override
    public final void activate() {
        if (activity.getIntent().getBooleanExtra(StringDecoder.lookupString(""), false)) {
            activity.finishWithMessage(StringDecoder.lookupString(""));
        } else {
            FileChooserActivity.launchWithFile(activity, 74568, file, fileTypes,
                    activity.isSingleSelection(), false);
        }
    }

    @Override
    public final String getTitle() {
        return StringDecoder.lookupString("");
    }
}
