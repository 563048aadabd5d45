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

import unnamed.ActionBarUtils;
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
import unnamed.ActivityTransitions;
import unnamed.ErrorReportingTask;
import unnamed.ThemeUtils;

/**
 * Extends activity framework with advanced features.
 */
public abstract class BaseActivity extends Activity {

    static {
        if (SdkVersion.isAtLeastApi7()
                && !DeviceInfo3.isExtendedSpecialModel()) {
            BufferSizes.bufferSize = 8192;
            BufferSizes.largeBufferSize = 131072;
        } else {
            BufferSizes.bufferSize = 2048;
            BufferSizes.largeBufferSize = 65536;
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
        AppLifecycle.saveSession(StringDecoder.decode(""));
        AppLifecycle.shutdownAndExit();
    }

    /**
     * Ends current Activity with a message.
     * 
     * @param message
     *            The message.
     */
    public final void finishWithMessage(String message) {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""),
                message);
        finish();
    }

    public final void showDialog(String message, ErrorReportingTask runnable) {
        showDialog(message, null, runnable);
    }

    public final void showDialog(String message, String extraMessage,
            ErrorReportingTask runnable) {
        AsyncTasks.postOnUi(this, message, extraMessage, runnable);
    }

    public final boolean hasAccountAccess() {
        return SdkVersion.isAtLeastApi11() && ActionBarUtils.hasActionBar(this);
    }

    public final void requestAccountAccess(String title, String message) {
        if (!SdkVersion.isAtLeastApi11() || !hasAccountAccess()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        ActionBarUtils.setActionBarTitle(this, title, message);
    }

    protected final void releaseAccount() {
        if (SdkVersion.isAtLeastApi11()) {
            ActionBarUtils.enableHomeUp(this);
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
    public void destroy() {}

    @Override
    protected void finalize() throws Throwable {
        ActivityLogger.logActivityEvent(this,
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
            ActivityTransitions.applyNoTransition(this);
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
            ActivityLogger.logActivityEvent(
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
            ActivityLogger.logActivityEvent(this,
                    StringDecoder.decode(""),
                    DeviceInfo3.getOrientationName());
            lastConfigValue = DeviceInfo3.getOrientation();
            onUiModeChanged();

            if (StartupGate.isInitialized())
            {
                BackgroundManager.applyBackground(this);
            }
        } else {
            ActivityLogger.logActivityEvent(this,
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
        ActivityLogger.logActivityEvent(this,
                StringDecoder.decode(""),
                IntentFormatter.format(this.getIntent()) + StringDecoder.decode("")
                        + this.getResources().getConfiguration() + "]");

        if (StartupGate.isInitialized()) {
            ThemeUtils.applyTheme(this);
        }

        super.onCreate(bundle);

        if (AppLifecycle.isExiting()) {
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

            ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
        }
    }

    /**
     * Destroys this object.
     * 
     */
    @Override
    protected final void onDestroy() {
        ActivityLogger.logActivityEvent(this,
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

        if (StartupGate.isInitialized() && !AppLifecycle.isExiting()) {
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
            ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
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
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
    }

    /**
     * Handles a new intent.
     * 
     * @param intent
     *            The new intent that is received.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        ActivityLogger.logActivityEvent(this,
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
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));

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
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""),
                IntentFormatter.format(this.getIntent()));
        super.onStart();

        AsyncTasks.setActivity(this);

        if (AppLifecycle.isExiting()) {
            finishWithMessage(StringDecoder.decode(""));
        } else {
            if (StartupGate.isInitialized()) {
                BackgroundManager.applyBackground(this);
                start();
            }
            ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
        }
    }

    /**
     * It is invoked at stop of the activity.
     * 
     */
    @Override
    protected final void onStop() {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));

        super.onStop();

        AsyncTasks.clearActivity(this);

        if (StartupGate.isInitialized() && !AppLifecycle.isExiting()) {
            stop();
        }

        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
    }

    /**
     * Handles a changed window focus.
     * 
     * @param hasFocus
     *            True if the activity has focus, false otherwise.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ActivityLogger.logActivityEvent(this,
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
        ActivityLogger.logActivityEvent(this,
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
        ActivityLogger.logActivityEvent(this,
                StringDecoder.decode(""), ActivityLogger.getActivityName(intent)
                        + " - " + IntentFormatter.format(intent));
        super.startActivity(intent);

        if (SdkVersion.isAtLeastApi5() && !SdkVersion.isAtLeastApi16()) {
            ActivityTransitions.applyNoTransition(this);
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
        return StringDecoder.decode("") + AsyncTasks.nameOf(this) + "]";
    }
}
