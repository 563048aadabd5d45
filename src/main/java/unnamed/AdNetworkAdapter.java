package unnamed;

/**
 * Extra request settings for one ad network, kept in an ad request by their class.
 */
public interface AdNetworkAdapter {
}
