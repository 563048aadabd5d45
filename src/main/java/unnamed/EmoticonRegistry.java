package unnamed;

import java.util.List;

/**
 * Holds the records of the custom emoticon set once it is loaded.
 */
public final class EmoticonRegistry {
    public static List records;

    private EmoticonRegistry() {
    }
}
