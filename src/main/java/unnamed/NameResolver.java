package unnamed;

/**
 * Gives the text that stands for a key.
 */
public interface NameResolver {
    String resolveName(String key);
}
