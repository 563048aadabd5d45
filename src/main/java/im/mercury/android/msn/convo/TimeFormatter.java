package im.mercury.android.msn.convo;

import java.util.Date;

public final class TimeFormatter {

    public static String format(Date date) {
        return ConversationController.formatTimestamp(date);
    }

    public static String formatTime(Date date) {
        return ConversationController.formatTimestamp(date);
    }
}
