package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

/// Stores string-to-string property mappings parsed from delimited text and writable as XML entries.
public class PropertyFile extends TypedProperties {
    private Map map;

    public PropertyFile() {
        this.map = new Hashtable();
        new ErrorTracker(StringDecoder.s(""));
    }

    private boolean isDisposed() {
        return this.map == null;
    }

    /// Creates a new PropertyFile by loading key/value lines from a delimited string.
    public static PropertyFile fromString(final String rawData, final String delimiter) {
        final PropertyFile file = new PropertyFile();
        return !file.loadString(rawData, delimiter) ? null : file;
    }

    private boolean loadString(final String rawData, final String delimiter) {
        return loadReader(new StringReader(rawData), delimiter);
    }

    private boolean loadReader(final Reader reader, final String delimiter) {
        try {
            final BufferedReader bufferedReader = BufferSizes.bufferReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                parseLine(line, delimiter);
            }
            bufferedReader.close();
            return true;
        } catch (Exception e) {
            AppLogger2.logException(e);
            return false;
        }
    }

    private void parseLine(final String line, final String delimiter) {
        if (line.trim().length() == 0 || line.charAt(0) == '#') {
            return;
        }
        final int delimPos = line.indexOf(delimiter);
        if (delimPos != -1) {
            final String key = line.substring(0, delimPos);
            final String rawValue = line.substring(delimPos + delimiter.length());
            final String value = StringUtil.replace(rawValue, StringDecoder.s(""), "\n");
            if (value.length() != 0) {
                setProperty(key, value);
            }
        }
    }

    private String formatWithColon(final String separator) {
        return formatPairs(separator, ": ");
    }

    private String formatPairs(final String separator, final String tag) {
        final StringBuffer buffer = new StringBuffer();
        for (String key : keys()) {
            if (buffer.length() > 0) {
                buffer.append(separator);
            }
            buffer.append(key + tag + getProperty(key));
        }
        if (buffer.length() != 0) {
            buffer.append(separator);
        }
        return buffer.toString();
    }

    private String toString(final String separator) {
        return formatWithColon(separator);
    }

    /// Returns all property keys as an array, or null if this PropertyFile has been disposed.
    public final String[] keys() {
        return isDisposed() ? null : ((String[]) this.map.keySet().toArray(new String[0]));
    }

    @Override
    public boolean containsIgnoreCase(final String key) {
        return !isDisposed() && this.map.containsKey(key);
    }

    /// Writes all properties as XML entry elements.
    public final void writeProperties(final XmlWriter writer) throws IOException {
        final String[] entryKeys = keys();
        Arrays.sort(entryKeys);
        for (String key : entryKeys) {
            if (containsIgnoreCase(key)) {
                final String value = getProperty(key);
                if (value.length() >= 262144) {
                    Logger.warning(StringDecoder.s("") + key + StringDecoder.s("") + value);
                } else {
                    writer.startTag(StringDecoder.s(""));
                    writer.writeAttribute(StringDecoder.s(""), key);
                    writer.endStartTag();
                    writer.writeText(TextEscaper.encode(value));
                    writer.endTag(StringDecoder.s(""));
                }
            }
        }
    }

    /// Copies all properties from another PropertyFile into this one.
    public final void putAll(final PropertyFile other) {
        for (String key : other.keys()) {
            setProperty(key, other.getProperty(key));
        }
    }

    public void clear() {
        if (!isDisposed()) {
            this.map.clear();
        }
    }

    @Override
    public String getProperty(final String key, final String fallback) {
        return isDisposed() ? null : (this.map.containsKey(key) ? ((String) this.map.get(key)) : fallback);
    }

    public void removeProperty(final String key) {
        if (!isDisposed()) {
            this.map.remove(key);
        }
    }

    @Override
    public void setProperty(final String key, final String value) {
        if (!isDisposed()) {
            if (key == null) {
                throw new RuntimeException(StringDecoder.s("") + value);
            }
            if (value != null && value.length() != 0) {
                this.map.put(key, value);
            } else {
                removeProperty(key);
            }
        }
    }

    /// Returns the number of distinct key/value pairs contained in this PropertyFile.
    public final int size() {
        return this.map.size();
    }

    @Override
    public String toString() {
        return toString("\n");
    }
}
