package im.mercury.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import im.mercury.android.msn.account.AccountsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: Robolectric creates the manifest's Application (its onCreate runs), then the launcher
 * activity goes through its lifecycle, and what is on the screen is printed. Run it with
 * {@code mvn -q test -Dtest=AppStart}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Starts the launcher activity as Android does and lets its posted work run. */
    public static ActivityController<AccountsActivity> start() {
        // an emulated device with its storage mounted and 4 GiB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 21, 1 << 20, 1 << 20);
        ActivityController<AccountsActivity> controller = Robolectric.buildActivity(AccountsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The title and the text of each visible view, list rows included, one line each. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(activity.getClass().getSimpleName()).append('\n');
        out.append("title: ").append(activity.getTitle()).append('\n');
        describe(activity.getWindow().getDecorView(), 0, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), 1, out);
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String indent = "  ".repeat(depth);
        if (view instanceof TextView) {
            out.append(indent).append(view.getClass().getSimpleName()).append(": \"")
                    .append(((TextView) view).getText()).append("\"\n");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            out.append(indent).append(view.getClass().getSimpleName()).append(" (")
                    .append(list.getCount()).append(" rows)\n");
            for (int i = 0; i < list.getCount() && list.getAdapter() != null; i++) {
                describe(list.getAdapter().getView(i, null, list), depth + 1, out);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    @Test
    public void run() {
        System.out.print(describe(start().get()));
    }
}
