package unnamed;

import java.net.URL;

public class UrlSource extends BaseUrlSource {
    public UrlSource(String path) {
        super(path);
    }

    private static boolean useCustomUrl() {
        return AppSettings.getBoolean(StringDecoder.decode("")) && AppSettings.hasNonEmptyProperty(StringDecoder.decode(""));
    }

    @Override
    public final URL getUrl() {
        if (useCustomUrl()) {
            return UrlUtils.getURL(StringDecoder.decode("") + AppSettings.CONFIG_ALT.getString());
        }
        return super.getUrl();
    }
}
