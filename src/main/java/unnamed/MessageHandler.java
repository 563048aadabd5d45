package unnamed;

public abstract class MessageHandler {
    public String label;
    private String url;
    protected Listing host;
    protected NetworkType status;
    protected String title;
    protected String summary;
    protected String rawValue;
    protected int size;
    protected String dataString = null;
    protected ProtocolClient session;

    private String buildKey() {
        return HashUtils.toString(StringPool.lookupString("") + this.host + StringPool.lookupString("") + this.size + StringPool.lookupString("") + this.status + StringPool.lookupString("") + this.title + StringPool.lookupString("") + this.summary + StringPool.lookupString("") + this.rawValue);
    }

    public MessageHandler(final ProtocolClient session) {
        super();
        this.session = session;
    }

    protected final void copyTo(final MessageHandler target) {
        target.session = this.session;
        target.host = this.host;
        target.size = this.size;
        target.status = this.status;
        target.title = this.title;
        target.url = this.url;
        target.summary = this.summary;
        target.rawValue = this.rawValue;
        target.dataString = this.dataString;
    }

    public final String getRawValueText() {
        return Base64Util.getString(this.rawValue);
    }

    public final String getDataString() {
        // Built lazily and cached until reset() clears it
        if(this.dataString == null && this.status != null) {
            this.dataString = new StringBuffer().append(StringPool.lookupString("") + this.host.getName() + StringPool.lookupString("") + this.size + StringPool.lookupString("") + this.status.getCode() + StringPool.lookupString("") + this.title + StringPool.lookupString("") + this.summary + StringPool.lookupString("") + this.rawValue + "\"").append(StringPool.lookupString("") + this.buildKey() + "\"").append(StringPool.lookupString("")).toString();
        }
        return this.dataString;
    }

    @Override
    public final String toString() {
        return this.getDataString();
    }

    public final boolean isActive() {
        return this.status == NetworkType.ACTIVE;
    }

    public final boolean hasUrl() {
        return this.url != null;
    }

    public final String getEncodedData() {
        return TextEscaper.encode(this.getDataString());
    }

    public final String describe() {
        return "[" + this.status + StringPool.lookupString("") + this.host + "]";
    }

    public final boolean parse(String text) {
        boolean parsed = false;
        String markup = text.substring(0, text.lastIndexOf(">") + 1);
        if(markup.trim().length() != 0) {
            this.dataString = markup;
            try {
                ReadCursor cursor = ReadCursor.open(markup);
                while(cursor.hasNext(StringPool.lookupString(""))) {
                    if(cursor.isAt(StringPool.lookupString(""))) {
                        String path = AppFileUtils.normalizeSeparators(cursor.readString(StringPool.lookupString("")));
                        this.host = this.session.findNode(path);
                        this.size = cursor.readInt(StringPool.lookupString(""));
                        this.status = NetworkType.fromCode(cursor.readInt(StringPool.lookupString("")));
                        this.rawValue = cursor.readString(StringPool.lookupString(""));
                        if(cursor.hasField(StringPool.lookupString(""))) {
                            this.title = cursor.readString(StringPool.lookupString(""));
                            this.summary = cursor.readString(StringPool.lookupString(""));
                        }
                        else {
                            if(this.url == null && cursor.hasField(StringPool.lookupString("")) && !cursor.fieldEquals(StringPool.lookupString(""), "")) {
                                this.url = cursor.readString(StringPool.lookupString(""));
                            }
                            if(this.url == null && cursor.hasField(StringPool.lookupString("")) && !cursor.fieldEquals(StringPool.lookupString(""), "")) {
                                this.url = cursor.readString(StringPool.lookupString(""));
                            }
                        }
                    }
                    cursor.advance();
                }
                cursor.free();
                if(this.host != null && this.size != -1 && this.status != null && (this.title != null || this.url != null) && this.rawValue != null) {
                    parsed = true;
                }
            }
            catch(Exception e) {
                Logger.logException(StringPool.lookupString("") + markup, e);
            }
        }
        return parsed;
    }

    public final Listing getHost() {
        if(this.host == null) {
            throw new NullPointerException(StringPool.lookupString("") + this.toString());
        }
        return this.host;
    }

    @Override
    public boolean equals(Object other) {
        Object value;
        if((other instanceof MessageHandler)) {
            value = ((MessageHandler)other).getDataString();
        }
        else {
            value = other;
        }
        boolean result;
        if((value instanceof String)) {
            result = StringUtil.equalsIgnoreCaseNullable((String)value, this.getDataString());
        }
        else {
            AppLogger2.logDebugMessage(StringPool.lookupString(""));
            result = value != null && value.toString().equalsIgnoreCase(this.toString());
        }
        return result;
    }

    public final boolean isClosed() {
        return this.status == NetworkType.CLOSED;
    }

    public final NetworkType getStatus() {
        return this.status;
    }

    public final String getHash() {
        return Base64Util.encode(ByteArrays.appendZero(this.getDataString().getBytes()));
    }

    public final boolean isUnavailable() {
        return this.status == NetworkType.UNAVAILABLE;
    }

    public final ProtocolClient getSession() {
        return this.session;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getUrl() {
        return this.url;
    }

    public abstract MessageHandler copy();

    public final boolean isRemote() {
        return this.status == NetworkType.NO;
    }

    public final boolean isPending() {
        return this.status == NetworkType.PENDING;
    }

    public final void reset() {
        this.host = null;
        this.size = -1;
        this.status = null;
        this.title = null;
        this.url = null;
        this.summary = null;
        this.rawValue = null;
        this.dataString = null;
    }
}
