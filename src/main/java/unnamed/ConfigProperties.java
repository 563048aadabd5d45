package unnamed;

import java.io.IOException;

public class ConfigProperties extends CaseInsensitiveProperties {

    private final PropertyListeners listeners = new PropertyListeners();
    private static PropertyFilter filter;

    public static void setFilter(PropertyFilter filter) {
        ConfigProperties.filter = filter;
    }

    protected final void trackKey(String key) {
        this.listeners.trackKey(key);
    }

    @Override
    public void clear() {
        super.clear();
        this.listeners.clear();
    }

    public void clearWithoutListeners() {
        super.clear();
    }

    @Override
    public final void removeProperty(String key) {
        super.removeProperty(key.toLowerCase());
        trackKey(key);
    }

    public final void addListener(StringCallback listener) {
        this.listeners.addListener(listener);
    }

    public final void removeListener(StringCallback listener) {
        this.listeners.removeListener(listener);
    }

    public final void addNamedListener(String name, StringCallback listener) {
        this.listeners.addNamedListener(name, listener);
    }

    public final void addAndTrack(String name, StringCallback listener) {
        addNamedListener(name, listener);
        listener.onString(name);
    }

    public final void removeNamedListener(String name, StringCallback listener) {
        this.listeners.removeNamedListener(name, listener);
    }

    public final void loadFromReader(ReadCursor reader) throws IOException, ParseException2 {
        String parentType = reader.getName();
        for (; reader.isAtElement(parentType); reader.next()) {
            if (reader.isElement(StringDecoder.decode(""))) {
                String key = reader.getAttribute(StringDecoder.decode(""));
                if (key == null) key = reader.getAttribute(StringDecoder.decode(""));
                key = TextEscaper.decode(key);
                if (!reader.hasAttribute(StringDecoder.decode("")) ||
                        (filter != null && filter.accept(reader.getAttribute(StringDecoder.decode("")))))
                {
                    String value = reader.getAttribute(StringDecoder.decode(""));
                    if (value == null) value = reader.nextText();
                    value = TextEscaper.decode(value);
                    setProperty(key, value);
                }
            }
        }
    }

    @Override
    public final void setProperty(String key, String value) {
        super.setProperty(key, value);
        trackKey(key);
    }

    public final void setProperty(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }
}
