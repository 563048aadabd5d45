package unnamed;

/**
 * The kinds of files a session keeps in its store.
 */
public enum FileCategory {
    EMOTICON,
    ANIMATION,
    BACKGROUND,
    AVATAR,
    CAPTURE,
    IMAGES,
    DOWNLOAD,
    CACHE,
    PRIMARY_CACHE,
    SECONDARY_CACHE,
    TEMP,
    UNAVAILABLE,
    CLOSED,
    PENDING
}
