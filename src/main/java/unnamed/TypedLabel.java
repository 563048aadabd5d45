package unnamed;

/**
 * An item that has both a label and a type.
 */
public interface TypedLabel {

    /**
     * Returns the type identifier for this item.
     *
     * @return the type string
     */
    String getType();

    /**
     * Returns the label for this item.
     *
     * @return the label
     */
    String getLabel();
}
