package im.mercury.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import im.mercury.android.debug.SendCrashReportActivity;
import im.mercury.android.msn.account.AccountsActivity;

import unnamed.AccountAccess;
import unnamed.AsyncTasks;
import unnamed.BackgroundManager;
import unnamed.BaseNotification;
import unnamed.BufferSizes;
import unnamed.DeviceInfo3;
import unnamed.IntentFormatter;
import unnamed.AppLogger2;
import unnamed.MemoryStats;
import unnamed.ResourceCleaner;
import unnamed.SdkVersion;
import unnamed.StartupGate;
import unnamed.StringDecoder;
import unnamed.TaskWorkaround;
import unnamed.Task;
import unnamed.ThemeUtils;

/**
 * Extends activity framework with advanced features.
 */
public abstract class BaseActivity extends Activity {

    static {
        if (SdkVersion.isAtLeastApi7()
                && !DeviceInfo3.isExtendedSpecialModel()) {
            BufferSizes.bufferSize = 8192;
            BufferSizes.maxBufferSize = 131072;
        } else {
            BufferSizes.bufferSize = 2048;
            BufferSizes.maxBufferSize = 65536;
        }
    }

    private static int lastConfigValue = -1;

    /**
     * Gets app context.
     * 
     * @return The context.
     */
    public static Context getAppContext() {
        return AndroidApplication.getAppContext();
    }

    public static void quit() {
        AppExit.requestExit(StringDecoder.decode(""));
        AppExit.exitNow();
    }

    /**
     * Ends current Activity with a message.
     * 
     * @param message
     *            The message.
     */
    public final void finishWithMessage(String message) {
        ActivityTracer.logWithDetail(this, StringDecoder.decode(""),
                message);
        finish();
    }

    public final void showDialog(String message, Task runnable) {
        showDialog(message, null, runnable);
    }

    public final void showDialog(String message, String extraMessage,
            Task runnable) {
        AsyncTasks.showDialog(this, message, extraMessage, runnable);
    }

    public final boolean hasAccountAccess() {
        return SdkVersion.isAtLeastApi11() && AccountAccess.hasAccess(this);
    }

    public final void requestAccountAccess(String title, String message) {
        if (!SdkVersion.isAtLeastApi11() || !hasAccountAccess()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        AccountAccess.requestAccess(this, title, message);
    }

    protected final void releaseAccount() {
        if (SdkVersion.isAtLeastApi11()) {
            AccountAccess.releaseAccess(this);
        }
    }

    /**
     * Handles the window focus.
     * 
     * @param hasFocus
     *            Whether the activity has focus.
     */
    protected void onWindowFocus(boolean hasFocus) {}

    /**
     * Called when the orientation changes.
     */
    protected void onUiModeChanged() {}

    /**
     * Handles a new intent in the activity.
     * 
     * @param intent
     *            The new intent.
     */
    protected void handleNewIntent(Intent intent) {}

    /**
     * Handles a back key press.
     * 
     * @return True to consume the back key.
     */
    protected boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Handles a search request.
     * 
     * @return True to consume the search request.
     */
    protected boolean shouldInterceptSearch() {
        return false;
    }

    /**
     * Handles an activity result.
     * 
     * @param requestCode
     *            The request code.
     * @param resultCode
     *            The result code.
     * @param data
     *            The intent that indicates the new data.
     */
    protected void handleActivityResult(int requestCode, int resultCode,
            Intent data) {}

    public void onHomeSelected() {}

    /**
     * Create hook.
     */
    protected void create() {}

    /**
     * Destroy hook.
     * 
     */
    protected void destroy() {}

    @Override
    protected void finalize() throws Throwable {
        ActivityTracer.logEvent(this,
                StringDecoder.decode(""));
        super.finalize();
    }

    /**
     * Sets the activity to completed.
     * 
     */
    @Override
    public final void finish() {
        super.finish();
        if (SdkVersion.isAtLeastApi5() && !SdkVersion.isAtLeastApi16()) {
            TaskWorkaround.applyWorkaround(this);
        }
    }

    /**
     * Checks whether this object is running.
     * 
     * @return Whether this object is running.
     */
    public final boolean isRunning() {
        return AsyncTasks.getCurrentActivity() == this;
    }

    /**
     * Handles the result of an activity.
     * 
     * @param requestCode
     *            The request code.
     * @param resultCode
     *            The result code.
     * @param data
     *            The intent which is returned by the activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        if (data != null) {
            ActivityTracer.logWithDetail(
                    this,
                    StringDecoder.decode(""), StringDecoder.decode("")
                            + requestCode + StringDecoder.decode("")
                            + resultCode + StringDecoder.decode("")
                            + IntentFormatter.format(data));
            handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DeviceInfo3.getOrientation() != lastConfigValue) {
            ActivityTracer.logWithDetail(this,
                    StringDecoder.decode(""),
                    DeviceInfo3.getOrientationName());
            lastConfigValue = DeviceInfo3.getOrientation();
            onUiModeChanged();

            if (StartupGate.isInitialized())
            {
                BackgroundManager.applyBackground(this);
            }
        } else {
            ActivityTracer.logWithDetail(this,
                    StringDecoder.decode(""),
                    DeviceInfo3.getOrientationName());
        }
    }

    /**
     * Creates with the bundle.
     * 
     * @param bundle
     *            The bundle to be used for creation.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""),
                IntentFormatter.format(this.getIntent()) + StringDecoder.decode("")
                        + this.getResources().getConfiguration() + "]");

        if (StartupGate.isInitialized()) {
            ThemeUtils.applyTheme(this);
        }

        super.onCreate(bundle);

        if (AppExit.isExiting()) {
            finishWithMessage(StringDecoder.decode(""));
        } else {
            if (SendCrashReportActivity.hasPendingReport(this)) {
                finishWithMessage(StringDecoder.decode(""));
                startActivity(new Intent(this, SendCrashReportActivity.class));
            } else if (!StartupGate.isInitialized() && this instanceof AccountsActivity) {
                StartupGate.checkAndStart(this);
                if (StartupGate.isInitialized()) {
                    ThemeUtils.applyTheme(this);
                    create();
                    StartupGate.startAndNotify(this);
                }
            } else if (StartupGate.isInitialized()) {
                create();
            } else {
                finishWithMessage(StringDecoder.decode(""));
                BaseNotification.cancelAll();
            }

            ActivityTracer.logEvent(this, StringDecoder.decode(""));
        }
    }

    /**
     * Destroys this object.
     * 
     */
    @Override
    protected final void onDestroy() {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""), StringDecoder.decode("")
                        + isFinishing() + ", "
                        + IntentFormatter.format(this.getIntent())
                        + StringDecoder.decode("")
                        + this.getResources().getConfiguration() + "]");

        super.onDestroy();

        try {
            ResourceCleaner.cleanup();
        } catch (Throwable e) {
        }

        if (StartupGate.isInitialized() && !AppExit.isExiting()) {
            destroy();
            MemoryStats.gc();
        }
    }

    /**
     * Handles a keyboard press.
     * 
     * @param keyCode
     *            The key code of the key being pressed.
     * @param event
     *            The keyboard event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityTracer.logEvent(this, StringDecoder.decode(""));
            if (shouldInterceptBack()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles a low memory condition.
     * 
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ActivityTracer.logEvent(this, StringDecoder.decode(""));
    }

    /**
     * Handles a new intent.
     * 
     * @param intent
     *            The new intent that is received.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""), IntentFormatter.format(intent));
        super.onNewIntent(intent);

        if (StartupGate.isInitialized()) {
            handleNewIntent(intent);
        }
    }

    /**
     * Handles a selected menu item.
     * 
     * @param item
     *            The menu item that is selected.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (SdkVersion.isAtLeastApi11() && item.getItemId() == android.R.id.home) {
            try {
                onHomeSelected();
            } catch (Throwable e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
            }

            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Handles a search request.
     * 
     * @return True if the search request was handled.
     */
    @Override
    public final boolean onSearchRequested() {
        ActivityTracer.logEvent(this, StringDecoder.decode(""));

        boolean handled = false;

        try {
            if (shouldInterceptSearch()) {
                handled = true;
            } else {
                handled = super.onSearchRequested();
            }
        } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
        }

        return handled;
    }

    /**
     * It is invoked at startup of the activity.
     * 
     */
    @Override
    protected final void onStart() {
        ActivityTracer.logWithDetail(this, StringDecoder.decode(""),
                IntentFormatter.format(this.getIntent()));
        super.onStart();

        AsyncTasks.registerActivity(this);

        if (AppExit.isExiting()) {
            finishWithMessage(StringDecoder.decode(""));
        } else {
            if (StartupGate.isInitialized()) {
                BackgroundManager.applyBackground(this);
                start();
            }
            ActivityTracer.logEvent(this, StringDecoder.decode(""));
        }
    }

    /**
     * It is invoked at stop of the activity.
     * 
     */
    @Override
    protected final void onStop() {
        ActivityTracer.logEvent(this, StringDecoder.decode(""));

        super.onStop();

        AsyncTasks.unregisterActivity(this);

        if (StartupGate.isInitialized() && !AppExit.isExiting()) {
            stop();
        }

        ActivityTracer.logEvent(this, StringDecoder.decode(""));
    }

    /**
     * Handles a changed window focus.
     * 
     * @param hasFocus
     *            True if the activity has focus, false otherwise.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""), String.valueOf(hasFocus));
        super.onWindowFocusChanged(hasFocus);
        onWindowFocus(hasFocus);
    }

    /**
     * Sets the Intent.
     * 
     * @param newIntent
     *            The new intent.
     */
    @Override
    public final void setIntent(Intent newIntent) {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""), IntentFormatter.format(newIntent));
        super.setIntent(newIntent);
    }

    /**
     * Start hook.
     */
    protected void start() {}

    /**
     * Launches another Activity.
     * 
     * @param intent
     *            The intent that specifies the activity to be launched.
     */
    @Override
    public final void startActivity(Intent intent) {
        ActivityTracer.logWithDetail(this,
                StringDecoder.decode(""), ActivityTracer.describeIntent(intent)
                        + " - " + IntentFormatter.format(intent));
        super.startActivity(intent);

        if (SdkVersion.isAtLeastApi5() && !SdkVersion.isAtLeastApi16()) {
            TaskWorkaround.applyWorkaround(this);
        }
    }

    /**
     * Stop hook.
     */
    protected void stop() {}

    /**
     * Converts the object to string.
     * 
     * @return The string representation of the object.
     */
    @Override
    public final String toString() {
        return StringDecoder.decode("") + AsyncTasks.describeActivity(this) + "]";
    }
}
