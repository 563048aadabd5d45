package im.mercury.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import im.mercury.android.msn.account.AccountsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the manifest's Application and the launcher activity come up as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheAccountScreen() {
        AccountsActivity activity = AppStart.start().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof im.mercury.android.test.core.AndroidApplication);
        assertNotNull(im.mercury.android.core.AndroidApplication.getAppContext());
        assertFalse(activity.isFinishing());
        // BaseActivity's start-up path ran StartupGate: its storage check meets a hidden name, so its dialog shows
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull(gate);
        assertTrue(gate.isShowing());
    }
}
