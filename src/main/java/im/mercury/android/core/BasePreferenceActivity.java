package im.mercury.android.core;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import unnamed.ActionBarUtils;
import unnamed.AsyncTasks;
import unnamed.IntentFormatter;
import unnamed.SdkVersion;
import unnamed.StartupGate;
import unnamed.StringDecoder;
import unnamed.ErrorReportingTask;

/**
 * Extends the preference activity framework with the features of {@link BaseActivity}.
 */
public abstract class BasePreferenceActivity extends PreferenceActivity {

    /**
     * Ends current Activity with a message.
     * 
     * @param message
     *            The message.
     */
    public final void finishWithMessage(String message) {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), message);
        finish();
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

    public final void runWithDialog(String message, String extraMessage, ErrorReportingTask runnable) {
        AsyncTasks.postOnUi(this, message, extraMessage, runnable);
    }

    /**
     * Create hook.
     */
    protected void create() {}

    /**
     * Destroy hook.
     */
    public void destroy() {}

    /**
     * Start hook.
     */
    protected void start() {}

    /**
     * Stop hook.
     */
    protected void stop() {}

    /**
     * Starts the activity of the intent; called on the UI thread by {@link ActivityStartTask}.
     */
    final void startIntent(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Runs the start hook; called on the UI thread by {@link ActivityResumeTask}.
     */
    final void resumeNow() {
        if (StartupGate.isInitialized() && !AppLifecycle.isExiting()) {
            start();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), IntentFormatter.format(getIntent()));
        super.onCreate(bundle);

        if (AppLifecycle.isExiting() || !StartupGate.isInitialized()) {
            finishWithMessage(StringDecoder.decode(""));
        } else {
            create();
        }
    }

    @Override
    protected final void onDestroy() {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), String.valueOf(isFinishing()));
        super.onDestroy();

        if (StartupGate.isInitialized() && !AppLifecycle.isExiting()) {
            destroy();
        }
    }

    @Override
    protected final void onResume() {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
        super.onResume();
        AsyncTasks.setFragment(this);
        AsyncTasks.runOnUi(this, StringDecoder.decode(""), new ActivityResumeTask(this));
    }

    @Override
    protected final void onStop() {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
        super.onStop();
        AsyncTasks.clearFragment(this);

        if (StartupGate.isInitialized() && !AppLifecycle.isExiting()) {
            stop();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), ActivityLogger.getActivityName(intent));
        AsyncTasks.runOnUi(this, StringDecoder.decode(""), new ActivityStartTask(this, intent));
    }
}
