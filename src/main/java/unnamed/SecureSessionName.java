package unnamed;

/**
 * Names a secure session: the local account (name) and the contact (value).
 */
public final class SecureSessionName {
    public static final SecureSessionName EMPTY = new SecureSessionName("", "");

    private final String name;
    private final String value;

    public SecureSessionName(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SecureSessionName)) {
            return false;
        }
        SecureSessionName other = (SecureSessionName) obj;
        return name.equals(other.name) && value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + value.hashCode();
    }
}
