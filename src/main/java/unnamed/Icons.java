package unnamed;

/**
 * Which of an item's kept results or endpoints is meant.
 */
public enum Icons {
    DEFAULT,
    ALTERNATE,
    PRIMARY,
    SECONDARY,
    LARGE_THUMB,
    SMALL_THUMB
}
