package unnamed;

/** The user and domain parts of an account address (user@domain). */
public final class AddressParts {
    private AddressParts() {
    }

    public static String getUser(String address) {
        int at = address.indexOf('@');
        return at < 0 ? address : address.substring(0, at);
    }

    public static String getDomain(String address) {
        int at = address.indexOf('@');
        return at < 0 ? "" : address.substring(at + 1);
    }
}
