package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionOpener {
    public abstract HttpURLConnection openConnection(final URL url) throws IOException;
}
