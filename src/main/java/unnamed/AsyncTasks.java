package unnamed;

import android.app.Activity;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.core.BasePreferenceActivity;

public final class AsyncTasks {

    private static BaseActivity activityRef;
    private static BasePreferenceActivity fragmentRef;
    private static String currentName;

    public static void setActivity(BaseActivity activity) {
        AsyncTasks.activityRef = activity;
        currentName = nameOf(activity);
    }

    public static void clearActivity(BaseActivity activity) {
        if (activityRef == activity) {
            AsyncTasks.activityRef = null;
            AsyncTasks.fragmentRef = null;
            currentName = null;
        }
    }

    public static void setFragment(BasePreferenceActivity fragment) {
        AsyncTasks.fragmentRef = fragment;
        currentName = nameOf(fragment);
    }

    public static void clearFragment(BasePreferenceActivity fragment) {
        if (fragmentRef == fragment) {
            AsyncTasks.activityRef = null;
            AsyncTasks.fragmentRef = null;
            currentName = null;
        }
    }

    public static String nameOf(Activity activity) {
        return ClassNames.simpleNameOfObject(activity);
    }

    public static String nameOfClass(Class c) {
        return ClassNames.simpleNameOfClass(c);
    }

    public static BaseActivity getActivity() {
        return activityRef;
    }

    public static String getCurrentName() {
        return currentName;
    }

    public static void runOnUi(Activity activity, String code, ErrorReportingTask runnable) {
        postOnUi(activity, code, null, runnable);
    }

    public static void postOnUi(Activity activity, String code, final String details,
                                final ErrorReportingTask runnable) {
        if (activity == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        final Exception where = new Exception(
                StringDecoder.lookupString(""));

        activity.runOnUiThread(new GuardedRunnable(runnable, code, where, details));
    }

    public static void runSafely(Activity activity, String code, String details,
                                 final ErrorReportingTask runnable) {
        if (activity != null) {
            postOnUi(activity, code, details, runnable);
        } else {
            try {
                runnable.run();
            } catch (Throwable e) {
                AppLogger2.logErrorWithExtra(
                        StringDecoder.lookupString("") + code + ")",
                        e,
                        details);
            }
        }
    }

    public static Activity getCurrentActivity() {
        if (activityRef != null) {
            return activityRef;
        } else {
            if (fragmentRef != null) {
                return fragmentRef;
            } else {
                return null;
            }
        }
    }
}
