/*
 * Treats the index given to onStart as a position in the session model. If it is in range, the
 * controller at that position is attached to the activity; if not, diagnostic details are logged.
 * A failure while attaching is logged and the activity finishes with a message. Progress and end
 * events are ignored.
 */
package im.mercury.android.msn.convo;

import unnamed.AppLogger2;
import unnamed.ProgressListener;
import unnamed.StringDecoder;

final class PagerChangeListener implements ProgressListener {

    private ConversationActivity activity;

    PagerChangeListener(ConversationActivity owner) {
        activity = owner;
    }

    @Override
    public final void onStart(int touchPoint) {
        // Nothing happens once the activity is no longer alive.
        if (activity.isAlive()) {
            // An index at or past the model size gives null instead of throwing; with 3 items,
            // index 3 falls through to the logging branch.
            ConversationController session = (touchPoint < activity.session.getModel().size()) 
                ? (ConversationController) activity.session.getModel().get(touchPoint) : null;
            if (session == null) {
                // The log line carries the model size (or -1 when session is null), the index and
                // the adapter count, so the index can be checked against both.
                AppLogger2.logMessageWithExtra(StringDecoder.decode(
                        "ccW22DFGyDz7EzsOyTWxrmxCmR6j4+Znmedge/LO3v7XI" +
                                "TUlKD8mJsfC0roqYqxP"),
                        StringDecoder.decode("mmgB08jVndUk3/kl6GbjNQ==") + activity
                                + StringDecoder.decode("aQXy1CyOhIj8D4aYZv/Uzw==") +
                                activity.session + StringDecoder.decode("LhViFe816oVpWFCCCNZH+g==") +
                                ((activity.session != null) ? activity.session.getModel().size() : -1) +
                                StringDecoder.decode("otzU5Qje5YaL0ORYLqPw0Q==") + touchPoint +
                                StringDecoder.decode("Q7dRxadGSe+3DqwADO8OgdgOnzI6cnSV")
                                + activity.richChatView.getAdapter().getCount() +
                                StringDecoder.decode("B7cDiIqasW4gZuG9avFa/w==") +
                                activity.session.getModel().size());
            } else {
                try {
                    activity.attachConversation(session);
                } catch (Throwable e) {
                    AppLogger2.logError(StringDecoder.decode("C2rG2Z7BbtcAiGvIwfx3bA1N" +
                            "Ig5nco/jf4Yec7vxdL0="), e);
                    activity.finishWithMessage(StringDecoder.decode(
                            "sby7WCPL2TN3xD0e+9k0/y3WboRv2DzF"));
                }
            }
        }
    }

    @Override
    public final void onProgress(int touchPoint, float progress, int totalBytes) {
    }

    @Override
    public final void onEnd(int touchPoint) {
    }

}
