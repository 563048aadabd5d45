package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class InboxNotificationBuilder {

    public static Notification buildInboxNotification(Context context, BaseNotification info, PendingIntent intent) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(info.getTitle());
        builder.setContentText(info.getContentText());
        builder.setContentIntent(intent);
        builder.setNumber(info.getNumber());
        Bitmap icon = info.getLargeIcon();
        if (icon != null) {
            builder.setLargeIcon(icon);
        } else {
            builder.setSmallIcon(info.getIconRes());
        }
        Notification notification;
        String[] actions = info.getActions();
        if (actions != null) {
            Notification.InboxStyle style = new Notification.InboxStyle(builder);
            for (String action : actions) {
                style.addLine(action);
            }
            style.setBigContentTitle(null);
            style.setSummaryText(info.getSubtitle());
            notification = style.build();
        } else {
            notification = builder.build();
        }
        return notification;
    }
}
