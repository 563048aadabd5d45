package im.mercury.android.ui.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FileChooserItem;

import static org.robolectric.Shadows.shadowOf;

/** The file chooser lists a folder (parent entry, folders, then files, hidden ones left out) and returns a pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileChooserTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsAFolderAndReturnsThePickedFile() throws Exception {
        tmp.newFile("b.png");
        tmp.newFile("A.txt");
        tmp.newFile(".hidden");
        tmp.newFolder("zeta");
        // the folder comes under the intent's (hidden, "") path key
        Intent intent = new Intent().putExtra("", tmp.getRoot().toString());
        FileChooserActivity activity = Robolectric.buildActivity(FileChooserActivity.class, intent).get();
        // the screen is built and filled as BaseActivity does once the app has started
        activity.create();
        activity.start();

        ListAdapter adapter = activity.fileList.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 1; i < adapter.getCount(); i++) {
            names.append(((FileChooserItem) adapter.getItem(i)).getTitle()).append(' ');
        }
        assertEquals("zeta/ A.txt b.png ", names.toString());
        assertTrue(adapter.getItem(0) instanceof ParentDirectoryItem);

        activity.fileList.performItemClick(null, 3, adapter.getItemId(3));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Uri.fromFile(new File(tmp.getRoot(), "b.png")), shadow.getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offersOnlyFilesOfTheAllowedTypes() throws Exception {
        FileTypeFilter filter = new FileTypeFilter(new String[] {"png", "gif"});

        assertTrue(filter.accept(tmp.newFile("smile.PNG")));
        assertTrue(filter.accept(tmp.newFolder("pictures")));
        assertEquals(false, filter.accept(tmp.newFile("notes.txt")));
        assertEquals(false, filter.accept(new File(tmp.getRoot(), "gone.png")));
        assertTrue(new FileTypeFilter(null).accept(tmp.newFile("any.bin")));
    }
}
