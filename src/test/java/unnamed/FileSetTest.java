package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A custom emoticon set lists its emoticons. Its index file and the index's element names are hidden strings, so the
 * index can't be written or read back.
 */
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
    public void listsEachPictureOnce() {
        FileSet set = new FileSet(tmp.getRoot().toString());
        set.addFile(new FileRecord(":)", set, "smile"));
        set.addFile(new FileRecord(":-)", set, "smile"));
        set.addFile(new FileRecord(":-((", set, "sad"));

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
