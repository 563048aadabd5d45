package unnamed;

/**
 * Text checks and clean-ups; the sanitizing and character work is done by {@link TextSanitizer} and {@link StringUtil}.
 */
public final class TextUtil {

    public static String sanitize(String text) {
        return TextSanitizer.sanitize(text);
    }

    public static boolean isBlank(String s) {
        return StringUtil.isBlank(s);
    }

    /** Whether the name is an account name, one that {@link ProtocolClient#resolveNode} takes for a contact of any kind. */
    public static boolean isEmpty(String s) {
        return s != null && isValidAccount(s);
    }

    public static String removeChar(String s, char c) {
        return StringUtil.removeChar(s, c);
    }

    /** Trims the text and drops the whitespace inside it. */
    public static String normalize(String s) {
        return s.trim().replaceAll("\\s+", "");
    }

    /** An account name is an e-mail address: a name, '@', and a domain with a dot inside. */
    public static boolean isValidAccount(String account) {
        int at = account.indexOf('@');
        int dot = account.lastIndexOf('.');
        return at > 0 && at == account.lastIndexOf('@') && dot > at + 1 && dot < account.length() - 1
                && account.indexOf(' ') < 0;
    }
}
