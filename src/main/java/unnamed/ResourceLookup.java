package unnamed;

import java.text.MessageFormat;

/**
 * The program's texts. A text is taken as it stands, or as the installed resolver (the chosen language's
 * bundle) gives it; the formatting members put their arguments into its {0}, {1}... places.
 */
public final class ResourceLookup {
    private static NameResolver provider;

    private ResourceLookup() {
    }

    public static void setProvider(NameResolver resolver) {
        provider = resolver;
    }

    public static String lookup(String text) {
        NameResolver resolver = provider;
        return resolver != null ? resolver.resolveName(text) : text;
    }

    public static String getString(String text) {
        return lookup(text);
    }

    public static String getString(String text, Object... args) {
        return format(text, args);
    }

    public static String translate(String text) {
        return lookup(text);
    }

    public static String getText(String text) {
        return lookup(text);
    }

    public static String resolve(String text) {
        return lookup(text);
    }

    public static String format(String text, Object... args) {
        return MessageFormat.format(lookup(text), args);
    }

    public static String formatString(String text, Object... args) {
        return format(text, args);
    }

    public static String getFormattedString(String text, Object... args) {
        return format(text, args);
    }

    public static String lookupFormat(String text, Object... args) {
        return format(text, args);
    }

    public static String lookupFormatted(String text, Object... args) {
        return format(text, args);
    }

    public static String formatLong(String text, long value) {
        return format(text, value);
    }

    public static String formatNumber(String text, long value) {
        return format(text, value);
    }

    public static String formatCount(String text, int count) {
        return format(text, count);
    }

    public static String getPluralString(String text, int count) {
        return format(text, count);
    }

    public static String getFormatted(String text, Object... args) {
        return format(text, args);
    }

    public static String getFormattedText(String text, Object... args) {
        return format(text, args);
    }
}
