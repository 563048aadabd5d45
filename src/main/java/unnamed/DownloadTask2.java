package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class DownloadTask2 extends NoticeEvent implements Comparable {
    private boolean offline;
    private Date timestamp;
    private Endpoint request;
    private String key;

    private DownloadTask2(ProtocolClient account, Endpoint request, Listing item, String key, Date timestamp, boolean offline) {
        super(account, item);
        this.request = request;
        this.key = key;
        this.timestamp = timestamp;
        this.offline = offline;
    }

    private String getServerName() {
        return headers.getProperty(StringDecoder.decode(""), ResourceLookup.getString(StringDecoder.decode("")));
    }

    private int compareDates(DownloadTask2 item) {
        if (timestamp == null || item.timestamp == null) {
            return timestamp == null ? (item.timestamp == null ? 0 : -1) : 1;
        }
        return Long.compare(timestamp.getTime(), item.timestamp.getTime());
    }

    private void persistRequest() {
        if (!this.account.isConnected()) {
            return;
        }
        try {
            RequestCache.openStore(account, key).execute(request);
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(""), e);
        }
    }

    private void parseResponse(SoapResponse cached) throws Exception {
        ReadCursor xml = ReadCursor.open(cached.getResponseText());
        String text = null;
        while (xml.hasNext()) {
            if (xml.isTag(StringDecoder.decode(""))) {
                String unescaped = HtmlUtils.unescapeHtml(xml.nextText());
                text = unescaped.substring(0, unescaped.indexOf("\n\n"));
                String body = unescaped.substring(unescaped.indexOf("\n\n") + 2);
                headers = new HeaderProperties(text, "\n");
                while (body.endsWith("\n")) {
                    body = body.substring(0, body.length() - 1);
                }
                setMessage(Strings.getString(body));
            }
            if (xml.isTag(StringDecoder.decode(""))) {
                throw new IOException(xml.nextText());
            }
            xml.next();
        }
        if (!headers.hasProperty(StringDecoder.decode(""))) {
            new IllegalStateException(StringDecoder.decode("") + text).printStackTrace();
        }
        setDate(DateUtils.parseDate(headers.getProperty(StringDecoder.decode(""))));
    }

    @Override
    protected final void addDetails(List details) {
        details.add(ResourceLookup.getFormattedString(StringDecoder.decode(""), getServerName()));
    }

    public final boolean isOffline() {
        return offline;
    }

    public final void execute() {
        // state records the last step reached and is reported if anything fails
        int state = 1;
        String str = null;
        SoapResponse cached = null;
        try {
            boolean parsed;
            try {
                ReportPanel source = RequestCache.openSource(account, key);
                state = 2;
                cached = source.execute(request);
                state = 3;
                parseResponse(cached);
                parsed = true;
            } catch (Exception error) {
                Logger.logException(StringDecoder.decode(""), error);
                Logger.logError(new StringBuilder().append(StringDecoder.decode("")).append(cached != null ? cached.toString4() : str).toString());
                setMessage(StringDecoder.decode("") + error.getMessage());
                parsed = false;
            }
            state = 5;
            if (!this.account.isConnected()) {
                return;
            }
            state = 6;
            if (!hasRawMessage()) {
                setMessage(StringDecoder.decode(""));
                parsed = false;
            }
            if (hasRawMessage() && headers.hasProperty(StringDecoder.decode(""))) {
                Logger.info(StringDecoder.decode(""));
                return;
            }
            state = 7;
            if (this.account.isConnected()) {
                state = 8;
                if (!this.account.isNewProtocol() || TrialInfo.getInstalled()) {
                    this.account.getEventLog().fireMessageEvent(null, getContact(), EventType3.CHANGED, this);
                }
                state = 9;
                if (this.account.isConnected()) {
                    state = 10;
                    if (parsed) {
                        state = 11;
                        persistRequest();
                        return;
                    }
                    System.err.println(StringDecoder.decode("") + getRawMessage() + ")");
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            AppLogger2.logErrorWithExtra(StringDecoder.decode(""), th, StringDecoder.decode("") + state);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return compareDates((DownloadTask2) obj);
    }

    @Override
    public final boolean isRecoverable() {
        return true;
    }

    public static DownloadTask2 read(ProtocolClient account, Endpoint request, ReadCursor xml) throws IOException, ParseException2 {
        Listing item = null;
        String key = null;
        Date timestamp = null;
        boolean isOffline = false;
        while (xml.isElement("M") && account.isConnected()) {
            if (xml.isTag("E")) {
                String id = xml.nextText();
                if (TextUtil.isBlank(id)) {
                    item = account.findNode(id);
                } else if (!NumberUtils.isLong(id)) {
                    Logger.warning(StringDecoder.decode("") + id + ")");
                    return null;
                } else if (!account.isNewProtocol()) {
                    Logger.warning(StringDecoder.decode(""));
                    return null;
                } else {
                    item = account.resolveNode(id, ContextHelper.FILE);
                }
            } else if (xml.isTag("I")) {
                key = xml.nextText();
            } else if (xml.isTag(StringDecoder.decode(""))) {
                isOffline = xml.readBoolean();
            } else if (xml.isTag(StringDecoder.decode(""))) {
                String date = xml.nextText();
                timestamp = DateUtils.parseDate(date);
                if (timestamp == null) {
                    AppLogger2.logMessage(StringDecoder.decode("") + date);
                }
            }
            xml.next();
        }
        return new DownloadTask2(account, request, item, key, timestamp, isOffline);
    }
}
