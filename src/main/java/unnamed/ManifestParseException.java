package unnamed;

import java.io.IOException;
import java.util.List;

public class ManifestParseException extends RuntimeException {

    private String scheme;
    private String host;
    private String path;
    private String contentType;
    private String subType;
    private String sourceUrl;
    private String token;
    private String rewrittenUrl;
    private int bitrate;

    private ManifestParseException(ReadCursor c) throws IOException, ParseException2 {
        while (!(c.hasMore() && (c.isElement(StringDecoder.decode("")) || c.isElement(StringDecoder.decode("")) || c.isElement(StringDecoder.decode("")) || c.isElement(StringDecoder.decode(""))))) {
            if(c.isStartTag()) {
                if (c.isElement(StringDecoder.decode(""))) {
                    while (c.isInside(StringDecoder.decode(""))) {
                        if (c.isNamed(StringDecoder.decode(""))) {
                            host = c.nextText();
                        }
                        c.next();
                    }
                } else if (c.isElement(StringDecoder.decode(""))) {
                    while (c.isInside(StringDecoder.decode(""))) {
                        if (c.isNamed(StringDecoder.decode(""))) {
                            path = c.nextText();
                        }
                        c.next();
                    }
                } else if (c.isElement(StringDecoder.decode(""))) {
                    while (c.isInside(StringDecoder.decode(""))) {
                        if (c.isNamed(StringDecoder.decode(""))) {
                            contentType = c.nextText();
                        } else if (c.isNamed(StringDecoder.decode(""))) {
                            subType = c.nextText();
                        }
                        c.next();
                    }
                } else if (c.isElement(StringDecoder.decode(""))) {
                    rewrittenUrl = rewriteBitrate(c.nextText(), bitrate);
                } else if (c.isElement(StringDecoder.decode(""))) {
                    contentType = c.nextText();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    token = c.nextText();
                } else if (c.isElement(StringDecoder.decode("")) && c.attributeEquals( StringDecoder.decode(""), StringDecoder.decode("") )) {
                    bitrate = c.nextInt();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    host = c.nextText();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    path = c.nextText();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    contentType = c.nextText();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    subType = c.nextText();
                } else if (c.isElement(StringDecoder.decode(""))) {
                    scheme = c.nextText();
                }
            } 
            c.next();
        }
        sourceUrl = c.url;
    }

    private static String rewriteBitrate(String originalUrl, int bitrate) {
        try {
            String newUrl = originalUrl;
            if (originalUrl.contains(StringDecoder.decode(""))) {
                String begin = originalUrl.substring(originalUrl.indexOf(StringDecoder.decode("")));
                begin = begin.substring(3, begin.indexOf("&"));
                int oldBitrate = Integer.parseInt(begin);
                newUrl = originalUrl.replace(StringDecoder.decode("")+oldBitrate, StringDecoder.decode("")+bitrate);
            }
            return newUrl;
        }
        catch (NumberFormatException ignored) {
        }
        catch (Throwable e) {
            AppLogger2.logError( StringDecoder.decode(""), e);
        }
        return originalUrl;
    }

    private static final List blockedTypes = new DefaultStringList();

    private static boolean matchesAny(String host) {
        return StringUtil.matches(null, host);
    }

    public static boolean isHostMatch(DomainType domain) {
        return matchesAny(domain.getHost());
    }

    public final boolean isAllowedType() {
        return blockedTypes.contains(contentType) == false;
    }

    public static void parse(ReadCursor cursor) throws IOException, ParseException2 {
        parseAndThrow( cursor );
    }
    
    public static void parseAndThrow( ReadCursor c ) throws IOException, ParseException2 {
        throw new ManifestParseException(c);
    }

    public final String getRewrittenUrl() {
        return rewrittenUrl;
    }

    public final String getSourceUrl() {
        return sourceUrl;
    }

    public final boolean matchesHost(String host) {
        return StringUtil.matches(this.host, host);
    }

    public final boolean hasScheme() {
        return scheme != null;
    }

    public final boolean matchesPath(String path) {
        return StringUtil.matches(this.path, path);
    }

    public final boolean containsPath(String path) {
        return this.path != null && this.path.contains(path);
    }

    public final String getPath() {
        return path;
    }

    public final boolean matchesContentType(String type) {
        return StringUtil.matches(contentType, type);
    }

    public final String getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringDecoder.decode(""));
        if (host != null) {
            buffer.append(StringDecoder.decode("") + host);
        }
        if (path != null) {
            buffer.append(StringDecoder.decode("") + path);
        }
        if (contentType != null) {
            buffer.append(StringDecoder.decode("") + contentType);
        }
        if (subType != null) {
            buffer.append(StringDecoder.decode("") + subType);
        }
        if (token != null) {
            buffer.append(StringDecoder.decode("") + token);
        }
        if (scheme != null) {
            buffer.append(StringDecoder.decode("") + scheme);
        }
        if (rewrittenUrl != null) {
            buffer.append(StringDecoder.decode(""));
        }
        return buffer.toString();
    }
}
