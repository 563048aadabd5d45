package unnamed;

public class UrlRequest extends UrlSource {
    public UrlRequest(String str) {
        super(str);
        setMethod(StringDecoder.lookupString(""));
        if (this.url == null) {
            throw new NullPointerException(StringDecoder.lookupString("") + str);
        }
        addHeader(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
        addHeader(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
        addHeader(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
        addHeader(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    private SoapResponse getTypedResponse(Endpoint endpoint) {
        return (SoapResponse) super.getResponseBase(endpoint);
    }

    private String getDescription() {
        String property = getProperties().getProperty(StringDecoder.lookupString(""));
        return property != null ? getName() + " - " + property.substring(property.lastIndexOf("/") + 1) : String.valueOf(getName());
    }

    @Override
    public final String getBodyText() {
        return StringUtil.replace(TextSanitizer.sanitize(getBody()), "\t", "    ");
    }

    @Override
    protected SoapResponse newResponse() {
        return new SoapResponse(this);
    }

    public final void addCustomHeader(String str) {
        addHeader(StringDecoder.lookupString(""), str);
    }

    @Override
    public final SoapResponse getResponse(Endpoint endpoint) {
        return (SoapResponse) super.getResponse(endpoint);
    }

    @Override
    public final HttpPageLoader getResponseBase(Endpoint endpoint) {
        return getTypedResponse(endpoint);
    }

    @Override
    public final String getRequestLine() {
        return this.method + " " + this.url.getPath() + (this.url.getQuery() != null ? "?" + this.url.getQuery() : "") + StringDecoder.lookupString("");
    }

    @Override
    public final void logError(String str) {
        AppLogger.instance.logError(getDescription() + ": " + str);
    }

    @Override
    public final void handleResponse(HttpPageLoader httpPageLoader) {
        if (httpPageLoader.getStatusCode() == 500) {
            ((SoapResponse) httpPageLoader).processEntries();
            throw new RuntimeException(StringDecoder.lookupString("") + httpPageLoader.getResponseText());
        }
        super.handleResponse(httpPageLoader);
    }
}
