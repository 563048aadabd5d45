package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * A SOAP request of an account's session: the envelope carries a header (system info, and the scenario and ticket
 * the request reports) and a body (user info). A SOAP fault comes back as a ManifestParseException.
 */
public class ReportPanel extends UrlRequest {
    protected ProtocolClient client;
    private XmlElement systemInfo;
    private XmlElement userInfo;
    private PresenceState scenario;
    private String ticket;

    public ReportPanel(ProtocolClient client, String url) {
        super(url);
        this.client = client;
    }

    public ReportPanel(ProtocolClient client, String action, String url) {
        this(client, url);
        this.name = action;
        addCustomHeader(action);
    }

    /** A host name as the caches and domain lists keep it. */
    public static String sanitizeValue(String value) {
        return value == null ? null : value.trim().toLowerCase(Locale.US);
    }

    public final void setSystemInfo(XmlElement header) {
        this.systemInfo = header;
    }

    public final void setUserInfo(XmlElement body) {
        this.userInfo = body;
    }

    /** Reports the scenario the request belongs to, with the ticket that authorizes it. */
    public final void reportError(PresenceState scenario, String ticket) {
        this.scenario = scenario;
        this.ticket = ticket;
    }

    /** Reports the scenario the request belongs to. */
    public final void reportCrash(PresenceState scenario) {
        reportError(scenario, null);
    }

    /** The envelope's text. */
    public String getPayload() {
        XmlElement envelope = new XmlElement(StringDecoder.lookupString(""));
        XmlElement header = envelope.addChild(StringDecoder.lookupString(""));
        if (this.systemInfo != null) {
            header.appendChild(this.systemInfo);
        }
        if (this.scenario != null) {
            XmlElement application = header.addChild(StringDecoder.lookupString(""));
            application.addChild(StringDecoder.lookupString("")).setText(String.valueOf(this.scenario));
            if (this.ticket != null) {
                header.addChild(StringDecoder.lookupString("")).addChild(StringDecoder.lookupString("")).setText(this.ticket);
            }
        }
        XmlElement body = envelope.addChild(StringDecoder.lookupString(""));
        if (this.userInfo != null) {
            body.appendChild(this.userInfo);
        }
        return StringDecoder.lookupString("") + envelope.toXml();
    }

    /** Sends the request and gives the checked answer. */
    public final SoapResponse execute(Endpoint endpoint) {
        setBody(getPayload());
        return getResponse(endpoint);
    }

    /** Sends the request, first over the worker's open connection if it goes to the same place, and hands the answer to the handler. */
    public final void sendReportWithCallback(Endpoint endpoint, ResponseHandler3 handler, ConnectionFetcher worker) {
        setBody(getPayload());
        if (endpoint != null && endpoint.isEnabled()) {
            endpoint.logInfo(toString4());
        }
        SoapResponse response = new TimeoutRetryConnector(this, worker);
        if (endpoint != null && endpoint.isEnabled()) {
            endpoint.logInfo(response.toString4());
        }
        handleResponse(response);
        try {
            handler.readStream(new ByteArrayInputStream(ByteStrings.getBytes(response.getResponseText())), ByteStrings.charsetName);
        } catch (IOException e) {
            throw new WrappedRuntimeException(e);
        }
    }
}
