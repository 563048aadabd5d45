package unnamed;

/**
 * A loaded page: its status line, its header fields and its body text.
 */
public abstract class PageLoader {
    protected HeaderProperties headers;
    protected String body;

    public abstract String getStatusLine();

    protected final void setHeaders(HeaderProperties headers) {
        this.headers = headers;
    }

    public final HeaderProperties getHeaders() {
        return this.headers;
    }

    public final String getResponseText() {
        return this.body;
    }

    public final String getFooterText() {
        return this.body;
    }

    /** The body as shown in logs and reports. */
    public String getFooter() {
        return this.body;
    }

    /** Status line, header fields and body, as they came. */
    public final String toString4() {
        return getStatusLine() + "\r\n" + this.headers + "\r\n" + getFooter();
    }
}
