package im.mercury.android.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts a plain status-bar notification with the given title and text.
 */
public final class Notifier {

    private Notifier() {
    }

    public static void showNotification(Context context, String title, String text) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(title.hashCode(), builder.getNotification());
    }
}
