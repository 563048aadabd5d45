package unnamed;

public class CaseInsensitiveProperties extends PropertyFile {

    @Override
    public final boolean containsIgnoreCase(String key) {
        return super.containsIgnoreCase(key.toLowerCase());
    }

    @Override
    public final String getProperty(String key, String defaultValue) {
        return super.getProperty(key.toLowerCase(), defaultValue);
    }

    @Override
    public void removeProperty(String key) {
        super.removeProperty(key.toLowerCase());
    }

    @Override
    public void setProperty(String key, String value) {
        if (key == null)
            throw new NullPointerException(EncodedStrings.decode(""));

        if (value == null)
            removeProperty(key);
        else
            super.setProperty(key.toLowerCase(), value);
    }
}
