package unnamed;

/**
 * Gives the title of a page by its position.
 */
public interface TextResolver {
    String resolveText(int position);
}
