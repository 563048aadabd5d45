package im.mercury.android.msn.contactlist;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BranchNode;
import unnamed.MsnSession;
import unnamed.PlaceholderNode;

/** The contact list's row order: rows go in at their place and come out again; a place before the list is refused. */
@RunWith(RobolectricTestRunner.class)
public class ContactOrderTrackerTest {
    @Test
    public void insertsAtThePlaceAndRemoves() {
        ContactOrderTracker rows = new ContactOrderTracker(new MsnSession("erin@example.com").getViewStack());
        BranchNode root = new PlaceholderNode(), a = new PlaceholderNode(), b = new PlaceholderNode(), c = new PlaceholderNode();
        rows.insertRelative(root, a, 0);
        rows.insertRelative(root, b, 0);
        rows.insertRelative(root, c, 1);
        assertEquals(List.of(b, c, a), rows.getItems().subList(0, 3));

        rows.insertRelative(root, new PlaceholderNode(), -1);
        rows.removeAndRefresh(c);
        assertEquals(List.of(b, a), rows.getItems().subList(0, rows.getItems().size()));

        rows.clear();
        assertEquals(0, rows.getItems().size());
    }
}
