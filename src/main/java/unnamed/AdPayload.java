package unnamed;

/**
 * How a clicked ad is opened. The ad network stand-in serves no ads, so it names no way.
 */
public enum AdPayload {
}
