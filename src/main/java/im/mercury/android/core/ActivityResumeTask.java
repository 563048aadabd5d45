package im.mercury.android.core;

import unnamed.SdkVersion;
import unnamed.ActivityTransitions;
import unnamed.ErrorReportingTask;

/**
 * Runnable that resumes the activity.
 *
 */
final class ActivityResumeTask extends ErrorReportingTask
{

    // Instance vars
    private BasePreferenceActivity activity;

    ActivityResumeTask(BasePreferenceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.resumeNow();
        if (SdkVersion.isAtLeastApi5()
            && !SdkVersion.isAtLeastApi16())
        {
            ActivityTransitions.applyNoTransition(activity);
        }
    }

}
