package im.mercury.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import im.mercury.android.msn.account.AccountsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's Application and the launcher activity come up as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheAccountScreen() {
        AccountsActivity activity = AppStart.start().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof im.mercury.android.test.core.AndroidApplication);
        assertNotNull(im.mercury.android.core.AndroidApplication.getAppContext());
        assertFalse(activity.isFinishing());
        assertTrue(AppStart.describe(activity).startsWith("screen: AccountsActivity\n"));
    }
}
