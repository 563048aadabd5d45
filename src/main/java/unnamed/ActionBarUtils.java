package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;

public final class ActionBarUtils {

    public static void setActionBarTitle(Activity activity, String title, String subtitle) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setTitle(title);
            bar.setSubtitle(subtitle);
        }
    }

    public static Notification buildNotification(Context context, BaseNotification info, PendingIntent intent) {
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
        return builder.getNotification();
    }

    public static void enableHomeUp(Activity activity) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void setMenuItemActionView(MenuItem item, View actionView) {
        if (actionView != null) {
            item.setActionView(actionView);
        }
        item.setShowAsAction(1); // SHOW_AS_ACTION_IF_ROOM
    }

    public static void setShowIfRoom(MenuItem item) {
        item.setShowAsAction(2); // SHOW_AS_ACTION_ALWAYS
    }

    public static boolean hasActionBar(Activity activity) {
        return activity.getActionBar() != null;
    }
}
