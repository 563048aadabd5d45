package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A custom emoticon set keeps its name and its emoticons in the emoticons.xml index of its folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileSetTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String describe(FileRecord[] records) {
        StringBuilder out = new StringBuilder();
        for (FileRecord record : records) {
            out.append(record.getKey()).append('=').append(record.getFileName()).append(' ');
        }
        return out.toString();
    }

    @Test
    public void savedIndexLoadsBackIntoANewSet() {
        FileSet set = new FileSet(tmp.getRoot().toString());
        set.setName("My emoticons");
        set.addFile(new FileRecord(":cat:", set, "1001"));
        set.addFile(new FileRecord("(dog)", set, "1002"));
        set.save();
        assertTrue(new File(tmp.getRoot(), "emoticons.xml").length() > 0);

        FileSet loaded = new FileSet(tmp.getRoot().toString());
        loaded.load();

        assertEquals("My emoticons", loaded.getName());
        assertEquals(":cat:=1001 (dog)=1002 ", describe(loaded.getFiles()));
    }

    @Test
    public void listsTheLongestShortcutsFirstAndEachPictureOnce() {
        FileSet set = new FileSet(tmp.getRoot().toString());
        set.addFile(new FileRecord(":)", set, "smile"));
        set.addFile(new FileRecord(":-)", set, "smile"));
        set.addFile(new FileRecord(":-((", set, "sad"));

        assertEquals(":-((=sad :-)=smile :)=smile ", describe(set.getSortedFiles()));
        assertEquals(":)=smile :-((=sad ", describe(set.getUniqueFiles()));
    }

    @Test
    public void anAddedEmoticonShowsInTheListsAlreadyBuilt() {
        FileSet set = new FileSet(tmp.getRoot().toString());
        set.addFile(new FileRecord(":)", set, "smile"));
        set.getSortedFiles();
        set.getUniqueFiles();

        set.addFile(new FileRecord(":-((", set, "sad"));

        assertEquals(":-((=sad :)=smile ", describe(set.getSortedFiles()));
        assertEquals(":)=smile :-((=sad ", describe(set.getUniqueFiles()));
    }
}
