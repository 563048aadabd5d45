package unnamed;

/**
 * Decides whether a property read from a file is taken.
 */
public interface PropertyFilter {
    boolean accept(String value);
}
