package unnamed;

import android.app.Notification;
import android.media.AudioManager;
import android.net.Uri;

/**
 * Provides an abstraction boundary for the various Android notification options.
 */
public final class NotificationCustomizer extends Snapshot {

    private boolean vibrate;
    private boolean sound;
    private String soundUri;
    private boolean led;
    private boolean wakeScreen;

    public final boolean isVibrate() {
        return vibrate;
    }

    public final void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public final boolean isSound() {
        return sound;
    }

    public final void setSound(boolean sound) {
        this.sound = sound;
    }

    public final String getSoundUri() {
        return soundUri;
    }

    public final void setSoundUri(String soundUri) {
        this.soundUri = soundUri;
    }

    public final boolean isLed() {
        return led;
    }

    public final void setLed(boolean led) {
        this.led = led;
    }

    public final boolean isWakeScreen() {
        return wakeScreen;
    }

    public final void setWakeScreen(boolean wakeScreen) {
        this.wakeScreen = wakeScreen;
    }

    /**
     * Updates the given {@link android.app.Notification} with the settings declared
     *
     * @param notification android.app.Notification
     */
    public final void applyTo(Notification notification) {
        /*
         * Apply sounds
         */
        notification.defaults = BitFlags.applyFlag(notification.defaults, isSound());

        /* Apply custom ringtone sound */
        try {
            notification.sound = StringUtil.isNotBlank(soundUri) ? Uri.parse(soundUri) : null;
            notification.audioStreamType = AudioManager.STREAM_NOTIFICATION;
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.lookupString("") + soundUri + ")", ex);
        }

        /*
         * Apply ledlight
         */
        if (led) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;

            notification.ledARGB = ThemeHolder.parseColor(StringDecoder.lookupString(""));
            notification.ledOnMS = 300;
            notification.ledOffMS = 500;
        }
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + sound + StringDecoder.lookupString("") + soundUri + "]";
    }

}
