package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.core.RunningService;
import im.mercury.android.msn.account.AccountsActivity;
import im.mercury.android.msn.account.MsnAccounts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ForegroundNotifier
extends BaseNotification {
    private static Method startForegroundMethod;
    private static Method setForegroundMethod;
    private static Method stopForegroundMethod;
    private int count;
    private int unreadCount;
    private String title;
    private RunningService service;

    public ForegroundNotifier(RunningService runningService) {
        this.service = runningService;
    }

    public final void update(String string, int n, int n2) {
        this.title = string;
        this.count = n;
        this.unreadCount = n2;
    }

    public final void setTitle(String string) {
        this.title = string;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getIconRes() {
        return ThemeHolder.LARGE_THEME.isActive() ? 2130837613 : 2130837621;
    }

    @Override
    public final String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getContentText() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = this.unreadCount > 0 ? ResourceLookup.formatCount(StringDecoder.decode(""), this.unreadCount) + ", " : "";
        stringBuilder = stringBuilder.append(string);
        string = ResourceLookup.formatCount(StringDecoder.decode(""), this.count);
        return stringBuilder.append(string).toString();
    }

    @Override
    protected final void customize(Notification notification) {
        if (ThemeHolder.UNREAD_THEME.isActive() && this.unreadCount > 0) {
            int n = ThemeHolder.LARGE_THEME.isActive() ? 2130837613 : 2130837622;
            notification.icon = n;
        }
        if (ThemeHolder.MSN_THEME.isActive() && MsnAccounts.hasActiveAccount()) {
            notification.icon = 2130837614;
        }
        int n = notification.flags;
        int n2 = 2;
        n |= n2;
        notification.flags = n;
        n = notification.flags;
        n2 = 32;
        n |= n2;
        notification.flags = n;
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(BaseActivity.getAppContext(), AccountsActivity.class);
        intent.setAction(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        return intent;
    }

    @Override
    protected final String getTickerText() {
        return StringDecoder.decode("");
    }

    @Override
    protected final void postNotification(int n, Notification notification) {
        String string;
        if (notification.contentView == null) {
            string = StringDecoder.decode("");
            String string2 = StringDecoder.decode("") + notification + StringDecoder.decode("")
                    + IntentFormatter.format(this.intent);
            AppLogger2.logMessageWithExtra(string, string2);
        }
        if (startForegroundMethod != null) {
            try {
                Method method = startForegroundMethod;
                RunningService runningService = this.service;
                Object[] objectArray = new Object[]{n, notification};
                method.invoke((Object)runningService, objectArray);
                string = StringDecoder.decode("");
                this.log(string);
            }
            catch (InvocationTargetException invocationTargetException) {
                string = StringDecoder.decode("");
                Logger.logException(string, invocationTargetException);
            }
            catch (IllegalAccessException illegalAccessException) {
                string = StringDecoder.decode("");
                Logger.logException(string, illegalAccessException);
            }
        } else if (stopForegroundMethod != null) {
            try {
                Method method = stopForegroundMethod;
                RunningService runningService = this.service;
                Object[] objectArray = new Object[]{true};
                method.invoke((Object)runningService, objectArray);
                string = StringDecoder.decode("");
                this.log(string);
            }
            catch (InvocationTargetException invocationTargetException) {
                string = StringDecoder.decode("");
                Logger.logException(string, invocationTargetException);
            }
            catch (IllegalAccessException illegalAccessException) {
                string = StringDecoder.decode("");
                Logger.logException(string, illegalAccessException);
            }
            super.postNotification(n, notification);
        } else {
            string = StringDecoder.decode("");
            Logger.logError(string);
            super.postNotification(n, notification);
        }
    }

    @Override
    protected final void cancelNotification(int n, String string) {
        if (setForegroundMethod != null) {
            try {
                Method method = setForegroundMethod;
                RunningService runningService = this.service;
                Object[] objectArray = new Object[]{true};
                method.invoke((Object)runningService, objectArray);
            }
            catch (InvocationTargetException | IllegalAccessException exception) {}
        } else if (stopForegroundMethod != null) {
            super.cancelNotification(n, string);
            try {
                Method method = stopForegroundMethod;
                RunningService runningService = this.service;
                Object[] objectArray = new Object[]{false};
                method.invoke((Object)runningService, objectArray);
            }
            catch (InvocationTargetException | IllegalAccessException exception) {}
        } else {
            String string2 = StringDecoder.decode("");
            Logger.logError(string2);
            super.cancelNotification(n, string);
        }
    }

    static {
        try {
            Class class_ = Service.class;
            String string = StringDecoder.decode("");
            Class[] classArray = new Class[]{Integer.TYPE, Notification.class};
            startForegroundMethod = class_.getMethod(string, classArray);
            String string2 = StringDecoder.decode("");
            Class[] classArray2 = new Class[]{Boolean.TYPE};
            setForegroundMethod = Service.class.getMethod(string2, classArray2);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            startForegroundMethod = null;
            setForegroundMethod = null;
        }
        try {
            String string = StringDecoder.decode("");
            Class[] classArray = new Class[]{Boolean.TYPE};
            stopForegroundMethod = Service.class.getMethod(string, classArray);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            stopForegroundMethod = null;
        }
    }
}
