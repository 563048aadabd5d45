package im.mercury.android.ui.filechooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import unnamed.FileEntry;
import unnamed.StringDecoder;

final class FileItem extends FileEntry {
    private FileChooserActivity activity;

    FileItem(FileChooserActivity activity, File file) {
        super(file);
        this.activity = activity;
    }

    @Override
    public final void activate() {
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishWithMessage(StringDecoder.lookupString("") + file);
    }
}
