package im.mercury.android.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help screen: the find-in-page bar that the search key opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpActivityTest {
    @Test
    public void searchOpensTheFindInPageBar() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).get();
        // the screen is built and filled as BaseActivity does once the app has started
        activity.create();
        activity.start();
        assertFalse(activity.searchPanel.isOpen());

        assertTrue(activity.onSearchRequested());

        assertTrue(activity.searchPanel.isOpen());
    }
}
