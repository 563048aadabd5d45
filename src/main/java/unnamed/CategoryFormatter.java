package unnamed;

/** The sign-in scheme a protocol handler names in its first sign-in command: single sign-on from version 15 on. */
final class CategoryFormatter {
    private CategoryFormatter() {
    }

    static String format(ConnectionState category) {
        return category.getId() >= 15 ? StringDecoder.decode("") : StringDecoder.decode("");
    }
}
