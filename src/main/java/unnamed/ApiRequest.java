package unnamed;

import java.io.IOException;
import java.net.URL;

public class ApiRequest extends Report implements RequestContext {

    protected String method;

    private boolean includeHost = true;

    public ApiRequest(String url) {
        body = new HeaderProperties();
        body.setExcludes(StringDecoder.lookupString(""));
        setUrl(url);
    }

    private void setHostHeader() {
        setHeader(StringDecoder.lookupString(""), url.getHost());
    }

    private void addIntHeader(String name, int val) {
        addHeader(name, String.valueOf(val));
    }

    private void setHeader(String name, String val) {
        if (body != null){
            body.setProperty(name, val);
        }else{
            throw new NullPointerException(StringDecoder.lookupString("")+name+", "+val+StringDecoder.lookupString(""));
        }

    }

    public final void addHeader(String name, String val) {
        if (body != null){
            body.addProperty(name, val);
        }else{
            throw new NullPointerException(StringDecoder.lookupString("")+name+", "+val+StringDecoder.lookupString(""));
        }
    }

    public final void setBody(String data) {
        footer = data;
        addIntHeader(StringDecoder.lookupString(""), ByteStrings.byteLength(data));
    }

    public void logEvent(String message) {

    }

    public HttpPageLoader execute(Endpoint logger) {
        if(method==null){
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        if (logger != null) {
            if (logger.isEnabled()) {
                logger.logWarning(toString4());
            }
        }
        HttpPageLoader response = createResponse();

        if (logger != null) {
            if (logger.isEnabled()) {
                logger.logInfo(response.toString4());
            }
        }

        return response;
    }

    public URL getUrl() {
        return url;
    }

    protected HttpPageLoader createResponse() {
        return new HttpPageLoader(this);
    }

    @Override
    public String getHeaderText() {
        return method + " " + (includeHost?(url.getProtocol()+StringDecoder.lookupString("")+url.getHost()+(url.getPort()==-1?"":":"+url.getPort())):"") + url.getPath()
                + (url.getQuery() != null ? "?" + url.getQuery() : "")
                + StringDecoder.lookupString("");
    }

    public HttpPageLoader executeChecked(Endpoint logger) {
        if (logger != null) {
            logger.logError(StringDecoder.lookupString("")+url);
        }
        HttpPageLoader response = execute(logger);
        checkStatus(response);
        return response;
    }

    public final void setUrl(String url) {
        this.url = UrlUtils.getURL(url);
        if (this.url == null){
            throw new NullPointerException(StringDecoder.lookupString("")+url);
        }else{
            setHostHeader();
        }
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public void checkStatus(HttpPageLoader response) {
        if (response.getStatusCode() / 100 == 3) {
            throw new RuntimeException(StringDecoder.lookupString("")+response.getStatusCode()+", "+response.toString4());
        } else if (response.getStatusCode() != 200){
            throw rethrow(new IOException(StringDecoder.lookupString("")+response.getStatusCode()+StringDecoder.lookupString("")+url+StringDecoder.lookupString("")));
        }
    }

    public final void setBodyObject(XmlElement body) {
        setBody(body.toString());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
