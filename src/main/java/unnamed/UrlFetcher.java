package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads the whole content behind a URL; a failed read gives null, as for a file that cannot be read. */
public final class UrlFetcher {
    private UrlFetcher() {
    }

    /** Saves the content behind a URL to a file. */
    public static void downloadTo(String url, File target) throws IOException {
        byte[] data = fetch(url);
        if (data == null) {
            throw new IOException(StringDecoder.decode("") + url);
        }
        AppFileUtils.writeBytes(target, data);
    }

    public static byte[] fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode("") + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
