/*
 * Reads a loaded page body. getFooter returns the body with a prefix when it starts with a given
 * marker; otherwise it returns sanitized footer text with each tab widened to four spaces.
 * processEntries walks the body with a cursor and passes every element of either of two tag names
 * to ManifestParseException.parse.
 */
package unnamed;

import java.io.IOException;

public class SoapResponse extends HttpPageLoader
{
    @Override
    public String getFooter() {
        String replace;
        if (this.body.startsWith(StringDecoder.lookupString(""))) {
            replace = StringDecoder.lookupString("") + this.body;
        }
        else {
            replace = StringUtil.replace(TextSanitizer.sanitize(this.getFooterText()), "\t", "    ");
        }
        return replace;
    }
    
    public SoapResponse(final UrlRequest urlRequest) {
        super(urlRequest);
    }
    
    public final ReadCursor openReader() {
        return ReadCursor.open(this.body);
    }
    
    public final void processEntries() {
        try {
            for (ReadCursor openReader = this.openReader(); openReader.hasNext(); openReader.next()) {
                if (openReader.isTag(StringDecoder.lookupString("")) || openReader.isTag(StringDecoder.lookupString(""))) {
                    ManifestParseException.parse(openReader);
                }
            }
        }
        catch (ParseException2 ex) {
        }
        catch (IOException ex2) {}
    }
}
