package im.mercury.android.debug;

import unnamed.CrashLogHook;
import unnamed.Logger;
import unnamed.SdkVersion;
import unnamed.StringDecoder;

/**
 * Helper for installing the crash log hook.
 */
public final class CrashLogInitializer {

    /**
     * Installs the crash log hook if the SDK version allows it.
     */
    public static void initCrashLogging() {
        try {
            if (SdkVersion.isAtLeastApi9()) {
                CrashLogHook.install();
            }
        } catch(Throwable t) {
            Logger.logException(StringDecoder.decode(""), t);
        }
    }
    
}
