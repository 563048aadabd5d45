package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * An HTTP request to a URL: method, header fields (properties) and content (body). getResponse() sends it and
 * checks the answer; subclasses choose the kind of response (newResponse) and how it is checked (handleResponse).
 */
public class BaseUrlSource implements RequestContext {
    protected URL url;
    protected String method;
    protected String name;
    protected HeaderProperties properties = new HeaderProperties();
    protected String body;

    public BaseUrlSource(String path) {
        this.url = UrlUtils.getURL(path);
        this.name = path;
        if (this.url != null) {
            this.properties.setProperty(StringDecoder.lookupString(""), this.url.getHost());
        }
    }

    @Override
    public URL getUrl() {
        return this.url;
    }

    @Override
    public final void setUrl(String path) {
        URL target = UrlUtils.getURL(path);
        if (target == null) {
            throw new NullPointerException(StringDecoder.lookupString("") + path);
        }
        this.url = target;
        this.properties.setProperty(StringDecoder.lookupString(""), target.getHost());
    }

    public String getName() {
        return this.name;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setHeader(String method) {
        setMethod(method);
    }

    public final void addHeader(String key, String value) {
        this.properties.setProperty(key, value);
    }

    public final HeaderProperties getProperties() {
        return this.properties;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
        this.properties.setNumber(StringDecoder.lookupString(""), body == null ? 0 : ByteStrings.byteLength(body));
    }

    /** The content as shown in logs. */
    public String getBodyText() {
        return getBody();
    }

    public String getRequestLine() {
        return this.method + " " + this.url.getFile() + " " + StringDecoder.lookupString("");
    }

    @Override
    public final String toFormattedString() {
        return getRequestLine() + "\r\n" + this.properties + "\r\n" + (this.body != null ? this.body : "");
    }

    @Override
    public final void writeTo(Writer out) throws IOException {
        out.write(toFormattedString());
        out.flush();
    }

    @Override
    public final String toString4() {
        return getRequestLine() + "\r\n" + this.properties + "\r\n" + (this.body != null ? getBodyText() : "");
    }

    protected HttpPageLoader newResponse() {
        return new HttpPageLoader(this);
    }

    /** Sends the request, logging it and the answer to the endpoint while it logs. */
    public HttpPageLoader getResponseBase(Endpoint endpoint) {
        if (this.method == null) {
            throw new NullPointerException(StringDecoder.lookupString("") + this.url);
        }
        if (endpoint != null && endpoint.isEnabled()) {
            endpoint.logInfo(toString4());
        }
        HttpPageLoader response = newResponse();
        if (endpoint != null && endpoint.isEnabled()) {
            endpoint.logInfo(response.toString4());
        }
        return response;
    }

    /** Sends the request and checks the answer. */
    public HttpPageLoader getResponse(Endpoint endpoint) {
        HttpPageLoader response = getResponseBase(endpoint);
        handleResponse(response);
        return response;
    }

    /** Anything but 200 OK fails the request. */
    public void handleResponse(HttpPageLoader response) {
        if (response.getStatusCode() != 200) {
            logError(response.getStatusLine());
            throw new RuntimeException(StringDecoder.lookupString("") + response.getStatusCode() + ", " + this.url);
        }
    }

    public void logError(String message) {
        Logger.logError(getName() + ": " + message);
    }

    @Override
    public String toString() {
        return String.valueOf(this.method) + " " + this.url;
    }
}
