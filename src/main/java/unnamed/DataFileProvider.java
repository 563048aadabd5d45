package unnamed;

import im.mercury.android.core.AppInfo;

import java.io.File;

public class DataFileProvider extends Plugin {
    public static File getDataFile() {
        return new File(FileResolver.resolve(StringDecoder.decode("")),
                StringDecoder.decode("") + RuntimeInfo.getPlatformName() + StringDecoder.decode(""));
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String describe() {
        AppLogger.flush();
        if (AppInfo.isAccountPremium()) PremiumHelper.refresh();

        return null;
    }
}
