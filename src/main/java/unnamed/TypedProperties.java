package unnamed;

/**
 * A store of text properties by key, with typed reading and writing on top of the text.
 */
public abstract class TypedProperties {
    public abstract String getProperty(String key, String fallback);

    public abstract void setProperty(String key, String value);

    public abstract void removeProperty(String key);

    public abstract boolean containsIgnoreCase(String key);

    public String getProperty(String key) {
        return getProperty(key, null);
    }

    public final boolean hasKey(String key) {
        return getProperty(key) != null;
    }

    public final boolean isStored(String key) {
        String value = getProperty(key);
        return value != null && value.length() != 0;
    }

    public final boolean isSetTo(String key, String value) {
        return StringUtil.compare(getProperty(key), value);
    }

    public final boolean matches(String key, String expected) {
        return StringUtil.equalsIgnoreCaseNullable(getProperty(key), expected);
    }

    public final boolean getBoolean(String key) {
        return Boolean.valueOf(getProperty(key)).booleanValue();
    }

    public final boolean getBoolean(String key, String fallback) {
        return Boolean.valueOf(getProperty(key, fallback)).booleanValue();
    }

    public final void setBoolean(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }

    public final int getInt(String key) {
        return getInt(key, 0);
    }

    public final int getInt(String key, int fallback) {
        String value = getProperty(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public final void setInt(String key, int value) {
        setProperty(key, String.valueOf(value));
    }

    public final long getLong(String key) {
        String value = getProperty(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public final void setLong(String key, long value) {
        setProperty(key, String.valueOf(value));
    }
}
