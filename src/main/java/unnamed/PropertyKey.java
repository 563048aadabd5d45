package unnamed;

/// Represents a typed property key bound to a ConfigProperties store and a string key.
public abstract class PropertyKey {
    private ConfigProperties store;
    private String key;

    public PropertyKey(final ConfigProperties store, final String key) {
        if (store == null) {
            throw new NullPointerException(StringDecoder.s(""));
        }
        if (key == null) {
            throw new NullPointerException(StringDecoder.s(""));
        }
        this.store = store;
        this.key = key;
    }

    /// Returns true if this key exists in the store.
    public final boolean exists() {
        return store.containsIgnoreCase(key);
    }

    public final boolean isStored() {
        return store.isStored(key);
    }

    /// Returns true if the stored value for this key matches the given expected string.
    public final boolean matches(final String expected) {
        return store.matches(key, expected);
    }

    public final String getString() {
        return store.getProperty(key);
    }

    /// Stores the string value for this key.
    public final void setString(final String value) {
        store.setProperty(key, value);
    }

    public final void remove() {
        store.removeProperty(key);
    }

    public final boolean getBool() {
        return store.getBoolean(key);
    }

    public final void setBool(final boolean value) {
        store.setBoolean(key, value);
    }

    public final void setInt(final int value) {
        store.setInt(key, value);
    }

    public final void setLong(final long value) {
        store.setLong(key, value);
    }

    public final int getIntOrOne() {
        return store.getInt(key, 1);
    }

    /// Retrieves the stored value and splits it by the given delimiter, or returns an empty array.
    public final String[] getStrings(final String delimiter) {
        String value = getString();
        return (value != null) ? value.split(delimiter) : new String[0];
    }

    /// Joins the given strings with the delimiter and stores the result.
    public final void setStrings(final String[] values, final String delimiter) {
        StringBuffer buffer = new StringBuffer();
        for (String value : values) {
            if (buffer.length() > 0) {
                buffer.append(delimiter);
            }
            buffer.append(value);
        }
        setString(buffer.toString());
    }

    public final void addListener(final StringCallback callback) {
        store.addNamedListener(key, callback);
    }

    public final void removeListener(final StringCallback callback) {
        store.removeNamedListener(key, callback);
    }

    /// Registers a Runnable as a listener for this key.
    public final void addCallback(final Runnable runnable) {
        addListener(new RunnableCallback(runnable));
    }

    public final int getInt() {
        return store.getInt(key);
    }

    public final long getLong() {
        return store.getLong(key);
    }

    public final String getProperty(final String defaultValue) {
        return store.getProperty(key, defaultValue);
    }
}
