package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Set;

import im.mercury.android.core.BaseActivity;

public abstract class BaseNotification {

    private static SparseArray notifications = new SparseArray();

    private static NotificationManager notificationManager = (NotificationManager) DeviceInfo3.service(BaseActivity
            .getAppContext(), StringDecoder.lookupString(""), NotificationManager.class);

    private int id = -1;

    protected boolean shouldAlert;

    protected Intent intent;

    private static int computeNotificationId(BaseNotification n, Intent i) {
        if (i == null) return -1;
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecoder.lookupString("") + n.getTag() + "\n");
        Bundle b = i.getExtras();
        if (b != null) {
            Set keys = b.keySet();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (key.equalsIgnoreCase(StringDecoder.lookupString(""))) continue;
                sb.append(key + "=" + b.get(key) + "\n");
            }
        }
        return Math.abs(sb.toString().hashCode());
    }

    public static void cancelAll() {
        try {
            notificationManager.cancelAll();
        } catch (Throwable t) {
            ;
        }
    }

    protected abstract String getTickerText();

    public abstract String getTitle();

    public abstract String getContentText();

    public String getSubtitle() {
        return null;
    }

    public Bitmap getLargeIcon() {
        return null;
    }

    public String[] getActions() {
        return null;
    }

    public abstract int getIconRes();

    public int getNumber() {
        return 0;
    }

    protected abstract String getTag();

    protected void customize(Notification n) {
    }

    protected abstract Intent createIntent();

    protected void postNotification(int pid, Notification n) {
        IntentFormatter.addTrace(intent, StringDecoder.lookupString("") + pid);
        log(StringDecoder.lookupString(""));
        notificationManager.notify(pid, n);
        notifications.put(pid, n);
    }

    protected void cancelNotification(int pid, String reason) {
        IntentFormatter.addTrace(intent, StringDecoder.lookupString("") + pid);
        log(StringDecoder.lookupString("") + reason);
        if (pid != -1) {
            notificationManager.cancel(pid);
            notifications.remove(pid);
        }
    }

    public final synchronized void dismissWithText(String reason) {
        cancelNotification(id, reason);
    }

    public final synchronized void show() {
        Context appContext = BaseActivity.getAppContext();
        try {
            Notification n;
            intent = createIntent();
            id = computeNotificationId(this, intent);
            if (intent.getAction() == null) {
                intent.setAction(StringDecoder.lookupString
                        ("") + id);
            }
            intent.putExtra(StringDecoder.lookupString(""),
                    String.valueOf(id));
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    appContext, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            if (SdkVersion.isAtLeastApi16()) {
                n = InboxNotificationBuilder.buildInboxNotification(
                        appContext, this, pendingIntent);
            } else if (SdkVersion.isAtLeastApi11()) {
                n = ActionBarUtils.buildNotification(appContext,
                        this, pendingIntent);
            } else {
                n = (Notification) notifications.get(id);
                if (n == null) {
                    n = new Notification();
                }
                n.number = getNumber();
                n.setLatestEventInfo(appContext, getTitle(),
                        getContentText(), pendingIntent);
            }
            n.icon = getIconRes();
            n.tickerText = getTickerText();
            n.when = System.currentTimeMillis();

            customize(n);
            if (n.contentView == null) {
                AppLogger2.logMessageWithExtra(
                        StringDecoder.lookupString(""),
                        StringDecoder.lookupString("") + n + StringDecoder.lookupString("") + IntentFormatter.format(intent));
            }

            postNotification(id, n);

            if (this.shouldAlert) {
                WakeLockManager.acquire();
            }
        } catch (Exception e) {
            AppLogger2.logErrorWithExtra(
                    StringDecoder.lookupString(""),
                    e, StringDecoder.lookupString("")
                    + IntentFormatter.format(intent));
        }
    }

    protected final void log(String message) {
        AppLogger.debugLogger.log(this + " : " + message);
    }

    public final int getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringDecoder.lookupString("") + id + StringDecoder.lookupString("")
                + getClass().getName() + StringDecoder.lookupString("")
                + IntentFormatter.format(intent) + "]";

    }

}
