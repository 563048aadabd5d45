package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class ConfigResource extends HttpPageLoader {
    private PropertyFile parsedProps;
    private byte[] data;

    public ConfigResource(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            this.statusLine = ByteStrings.readString(in, "\r\n");
            this.headers = new HeaderProperties();
            while (true) {
                String header = ByteStrings.readString(in, "\r\n");
                if (header == null || header.length() == 0) {
                    break;
                }
                this.headers.addLine(header);
            }
            this.data = new byte[in.available()];
            in.readFully(this.data);
            this.body = ByteStrings.toString(this.data);
        } catch (IOException e) {
            Logger.logException(StringDecoder.lookupString(""), e);
        }
    }

    private PropertyFile getParsedProps() {
        if (this.parsedProps == null) {
            if (!this.headers.hasProperty(StringDecoder.lookupString(""))) {
                throw new RuntimeException(StringDecoder.lookupString(""));
            }
            this.parsedProps = PropertyFile.fromString(StringUtil.replace(StringUtil.replace(this.headers.getProperty(StringDecoder.lookupString("")).trim(), "; ", ";"), ";", "\r\n"), "=");
        }
        return this.parsedProps;
    }

    private String getValue(String key) {
        return getParsedProps().getProperty(key);
    }

    public final boolean hasEntry() {
        return this.headers.isPropertyMatch(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    public final byte[] getData() {
        return this.data;
    }

    public final boolean isTrueValue() {
        return StringUtil.equalsIgnoreCaseNullable(getValue(StringDecoder.lookupString("")), StringDecoder.lookupString(""));
    }

    public final String getString() {
        return getValue(StringDecoder.lookupString(""));
    }
}
