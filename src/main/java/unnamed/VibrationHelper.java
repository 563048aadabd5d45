package unnamed;

import android.os.Vibrator;
import im.mercury.android.core.BaseActivity;

/// Provides a utility for triggering device vibration from anywhere in the app.
public final class VibrationHelper {
    /// Vibrates the device with the given pattern once.
    public static void vibrate2(final long... pattern) {
        try {
            ((Vibrator) DeviceInfo3.service(BaseActivity.getAppContext(), StringDecoder.s(""), Vibrator.class))
                    .vibrate(pattern, -1);
        } catch (Exception e) {
            AppLogger2.logError(StringDecoder.s(""), e);
        }
    }
}
