package im.mercury.android.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Crash reports: a saved crash is offered on the crash screen; each distinct error is reported once. */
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
    public void eachErrorIsReportedOnceAndAtMostFivePerRun() {
        Exception first = new IllegalStateException("a");
        assertTrue(ReportFilter.accept("first", first));
        assertFalse(ReportFilter.accept("first", first));
        for (int i = 0; i < 4; i++) {
            assertTrue(ReportFilter.accept("other " + i, new RuntimeException()));
        }
        assertFalse(ReportFilter.accept("sixth", new RuntimeException()));
    }
}
