package unnamed;

import java.io.File;
import java.net.URL;

public final class UrlUtils {
    public static URL toUrl(String urlStr) {
        URL url = null;
        try {
            if (urlStr.toLowerCase().startsWith(StringDecoder.decode("")) ||
                urlStr.toLowerCase().startsWith(StringDecoder.decode(""))) {
                url = new URL(urlStr);
            } else {
                // URL may actually be a local file path
                File urlFile = new File(urlStr);
                if (urlFile.isFile()) {
                    url = urlFile.toURI().toURL();
                } else if (AppSettings.getBoolean(StringDecoder.decode(""))) {
                    throw new Exception(StringDecoder.decode("") + urlFile + StringDecoder.decode(""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static URL getURL(String urlStr) {
        URL url = null;
        try {
            url = new URL(urlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
