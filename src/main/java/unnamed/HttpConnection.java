package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** An HTTP connection to a URL, as {@link SignedHttpRequest} answers from its outcome. */
public final class HttpConnection {
    private final URL url;
    private final HttpURLConnection connection;

    public HttpConnection(URL url) throws IOException {
        this.url = url;
        this.connection = (HttpURLConnection) url.openConnection();
    }

    /** The server's status code, or -1 when no valid answer came. */
    public final int getStatusCode() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public final boolean isSuccessful() {
        int code = getStatusCode();
        return code >= 200 && code < 300;
    }

    public final URL getUrl() {
        return url;
    }

    public final int getPort() {
        return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    public final void disconnect() {
        connection.disconnect();
    }
}
