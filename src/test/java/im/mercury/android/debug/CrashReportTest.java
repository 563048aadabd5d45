package im.mercury.android.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Assertions;

/** Crash reports: a saved crash is offered on the crash screen; a failed assertion is reported. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void savedCrashIsOfferedAndClearedOnTheCrashScreen() {
        SendCrashReportActivity.saveCrashReport(RuntimeEnvironment.getApplication(), "details",
                new IllegalStateException("broken"));

        SendCrashReportActivity activity = Robolectric.buildActivity(SendCrashReportActivity.class).setup().get();
        assertTrue(SendCrashReportActivity.hasPendingReport(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(SendCrashReportActivity.hasPendingReport(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutACrashTheScreenCloses() {
        SendCrashReportActivity activity = Robolectric.buildActivity(SendCrashReportActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAssertionIsReported() throws Exception {
        Assertions.fail("state not expected");

        // the report thread records each error it reports, then posts it to the report server's hidden address
        Field field = ReportFilter.class.getDeclaredField("reported");
        field.setAccessible(true);
        SharedPreferences reported = (SharedPreferences) field.get(null);
        for (int i = 0; i < 250 && reported.getAll().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(reported.getAll().keySet().iterator().next().startsWith("state not expected"));
    }
}
