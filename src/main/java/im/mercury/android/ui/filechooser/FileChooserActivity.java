package im.mercury.android.ui.filechooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.ActivityLogger;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;

import java.io.File;
import java.util.Arrays;

import unnamed.FileChooserItem;
import unnamed.SnapshotList;
import unnamed.StringDecoder;

public class FileChooserActivity extends BaseActivity {
    private TextView pathLabel;

    ScrollTrackingListView fileList;
    SnapshotList itemList = new SnapshotList(FileChooserItem.class);
    boolean singleSelection;

    private void buildLayout() {
        // Layout parent components.
        LinearLayout parentView = new LinearLayout(this);
        parentView.setOrientation(LinearLayout.VERTICAL);

        // Add current path label.
        pathLabel = new TextView(this);
        pathLabel.setTextSize(16);
        parentView.addView(pathLabel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));

        // Show the list.
        fileList = new ScrollTrackingListView(this, StringDecoder.lookupString(""));
        fileList.setId(1);
        fileList.setVerticalScrollBarEnabled(false);
        fileList.setAdapter(new FileChooserAdapter(this));
        fileList.setOnItemClickListener(new FileClickListener(this, StringDecoder.lookupString("")));
        parentView.addView(fileList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));

        setContentView(parentView);
    }

    public static void launch(Activity activity, int resultCode, String[] allowedExtensions, boolean singleSelection) {
        launchWithFile(activity, resultCode, Environment.getExternalStorageDirectory(),
                allowedExtensions, singleSelection, false);
    }

    static void launchWithFile(Activity activity,
                               int resultCode, File file, String[] allowedExtensions,
                               boolean singleSelection, boolean recreateHistory) {
        ActivityLogger.logClassEvent(FileChooserActivity.class, StringDecoder.lookupString(""), StringDecoder.lookupString("")
                + file);
        Intent intent = new Intent(activity, FileChooserActivity.class);
        intent.putExtra(StringDecoder.lookupString(""), file.toString());
        intent.putExtra(StringDecoder.lookupString(""), recreateHistory);
        intent.putExtra(StringDecoder.lookupString(""), allowedExtensions);
        intent.putExtra(StringDecoder.lookupString(""), singleSelection);
        activity.startActivityForResult(intent, resultCode);
    }

    // Thumbnails are loaded only while the list is not being flung.
    public final boolean showsThumbnails() {
        return !fileList.isScrollingCache();
    }

    public final boolean isSingleSelection() {
        return singleSelection;
    }

    @Override
    protected final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 74568) {
            setResult(resultCode, data);
            finishWithMessage(StringDecoder.lookupString(""));
        }
    }

    @Override
    protected final void create() {
        buildLayout();
    }

    @Override
    protected final void start() {
        Intent intent = getIntent();
        String dirPath = intent.getStringExtra(StringDecoder.lookupString(""));
        String[] allowedExtensions = intent.getStringArrayExtra(StringDecoder.lookupString(""));
        singleSelection = intent.getBooleanExtra(StringDecoder.lookupString(""), false);

        File currentDir = new File(dirPath);
        pathLabel.setText(StringDecoder.lookupString("") + dirPath);

        itemList.clear();

        // List directories and files in the current directory.
        File[] files = currentDir.listFiles(new FileTypeFilter(allowedExtensions));
        if (files != null) {
            Arrays.sort(files, new FileComparator());
        }

        // Special "parent directory" entry.
        if (currentDir.getParentFile() != null) {
            itemList.add(new ParentDirectoryItem(this,
                    currentDir.getParentFile(), allowedExtensions));
        }
        if (files != null) {
            for (File file : files) {
                if (!file.getName().startsWith(".")) {
                    if (file.isFile()) {
                        itemList.add(new FileItem(this, file));
                    } else if (file.isDirectory()) {
                        itemList.add(new DirectoryItem(this, file, allowedExtensions));
                    }
                }
            }
        }

        fileList.notifyDataSetChanged();
    }
}
