package unnamed;

import android.os.PowerManager;
import im.mercury.android.msn.account.MsnAccounts;

public class WakeLockManager extends Plugin {
    private static WakeLockManager instance;
    private static boolean constructed = false;
    private static Exception lastError;
    private android.os.PowerManager.WakeLock wakeLock;
    android.os.PowerManager.WakeLock secondaryWakeLock;

    public WakeLockManager() {
        instance = this;
        constructed = true;
    }

    private void holdWakeLock() {
        this.secondaryWakeLock.acquire();
        ThreadUtils.startCallbackThread(StringDecoder.decode(""), new ReleaseTask(this));
    }

    private void setHeld(boolean enabled) {
        if (this.wakeLock == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        try {
            if (enabled != this.wakeLock.isHeld()) {
                if (enabled) {
                    this.wakeLock.acquire();
                } else {
                    this.wakeLock.release();
                }
            }
        } catch (Throwable e) {
            Logger.logException(StringDecoder.decode("") + enabled + StringDecoder.decode(""), e);
        }
    }

    private static void startLowPriorityThread() {
        Thread thread = new LagMonitor();
        thread.setPriority(1);
        thread.start();
    }

    public static void acquire() {
        instance.holdWakeLock();
    }

    public static void update() {
        if (instance == null) {
            Logger.warning(StringDecoder.decode(""));
            AppLogger2.logMessageWithExtra(StringDecoder.decode(""), StringDecoder.decode("") + constructed + StringDecoder.decode("") + StackTraces.fullTrace(lastError));
            return;
        }
        instance.setHeld(ThemeHolder.theme.isEnabled() && MsnAccounts.getActiveCount() > 0);
        if (!ThemeHolder.theme.isEnabled() && MsnAccounts.getActiveCount() > 0) {
            Logger.warning(StringDecoder.decode(""));
        }
    }

    @Override
    public final void onDestroy() {
        setHeld(false);
        this.wakeLock = null;
        instance = null;
        lastError = new Exception();
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String describe() {
        PowerManager pm = (PowerManager) DeviceInfo3.service(this.context, StringDecoder.decode(""), PowerManager.class);
        this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringDecoder.decode(""));
        this.wakeLock.setReferenceCounted(false);
        this.secondaryWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, StringDecoder.decode(""));
        ThemeHolder.theme.addListener(new UpdateRunnable());
        if (TrialInfo.getInstalled()) {
            startLowPriorityThread();
        }
        return null;
    }
}
