package im.mercury.android.core;

import android.content.Intent;

import unnamed.SdkVersion;
import unnamed.ActivityTransitions;
import unnamed.ErrorReportingTask;

/**
 * Runnable that starts the activity.
 *
 */
final class ActivityStartTask extends ErrorReportingTask
{

    // Instance vars
    private BasePreferenceActivity activity;
    private Intent intent;

    ActivityStartTask(BasePreferenceActivity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run()
    {
        activity.startIntent(intent);
        if (SdkVersion.isAtLeastApi5()
            && !SdkVersion.isAtLeastApi16())
        {
            ActivityTransitions.applyNoTransition(activity);
        }
    }

}
