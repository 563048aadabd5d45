package unnamed;

import im.mercury.android.core.AppLifecycle;
import im.mercury.android.core.UsageStats;

import java.io.FileNotFoundException;

public class StartupTask extends Plugin {
    @Override
    public final String getName() {
        return StringDecoder.lookupString("");
    }

    @Override
    public final String describe() {
        try {
            ConsoleLog.redirectOutput();
        } catch (FileNotFoundException e) {
            return StringDecoder.lookupString("");
        } catch (Exception e2) {
            AppLogger2.logFatalError(StringDecoder.lookupString(""), e2);
            return StringDecoder.lookupString("");
        }
        DeviceInfo3.logInfo();
        Logger.info(StringDecoder.lookupString("") + UsageStats.getUsageSummary());
        AppLifecycle.logStoredSession();
        AppLifecycle.clearPreferences();
        return null;
    }
}
