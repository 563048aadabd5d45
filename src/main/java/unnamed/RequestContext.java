package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * A request as a page loader (HttpPageLoader) sends it: its text (request line, header fields, content) and the
 * address it goes to, which a redirect changes.
 */
public interface RequestContext {
    URL getUrl();

    void setUrl(String url);

    /** The request's text. */
    String toFormattedString();

    void writeTo(Writer out) throws IOException;

    default String getRequestText() {
        return toFormattedString();
    }

    default void writeRequest(Writer out) throws IOException {
        writeTo(out);
    }

    /** The request as it appears in logs and reports. */
    default String toString4() {
        return toFormattedString();
    }

    default String describe() {
        return String.valueOf(getUrl());
    }

    default void logDebug(String message) {
        Logger.logDebugIfEnabled(describe() + ": " + message);
    }
}
