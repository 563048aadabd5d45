package unnamed;

/**
 * Produces text labels for items.
 */
public interface Labeler {
    /**
     * Produces the display label for an item.
     *
     * @param item the source item
     * @return the label text
     */
    public String label(Listing item);
}
