package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public abstract class Report {
    protected HeaderProperties body;
    protected String footer;
    protected URL url;

    public abstract String getHeaderText();

    private String buildText() {
        StringBuffer sb = new StringBuffer();
        if (TrialInfo.getInstalled()) {
            sb.append(StringDecoder.lookupString("")).append(getClass());
            sb.append("\n\n");
        }
        sb.append(StringDecoder.lookupString(""));
        sb.append(getHeaderText() + "\n\n");
        sb.append(StringDecoder.lookupString(""));
        sb.append(getBodyText());
        String foot = getFooter();
        if (foot != null) {
            sb.append("\n");
            sb.append(StringDecoder.lookupString(""));
            sb.append(foot);
        }
        return sb.toString();
    }

    public String toFormattedString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getHeaderText());
        sb.append("\r\n");
        sb.append(getBodyText());
        sb.append("\r\n");
        if (getFooterText() != null) {
            sb.append(getFooterText());
        }
        return sb.toString();
    }

    public String getFooter() {
        return this.footer;
    }

    public String getDescription() {
        return buildText();
    }

    public final HeaderProperties getBody() {
        return this.body;
    }

    public final void setBody(HeaderProperties b) {
        if (this.body != null) {
            this.body.release();
            this.body = null;
        }
        this.body = b;
    }

    public final String getBodyText() {
        if (this.body == null || this.body.isEmpty()) {
            throw new RuntimeException(StringDecoder.lookupString("") + (this.body == null));
        }
        return this.body.toString();
    }

    public final void writeTo(Writer out) throws IOException {
        out.append(getHeaderText());
        out.append("\r\n");
        this.body.writeTo(out);
        out.append("\r\n");
        if (getFooterText() != null) {
            out.append(getFooterText());
        }
        out.flush();
    }

    public final String getFooterText() {
        return this.footer;
    }
}
