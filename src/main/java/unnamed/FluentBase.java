package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Extra request settings that carry keywords for the ad server.
 */
public class FluentBase implements AdNetworkAdapter {
    private Set keywords = new HashSet();

    /** Starts the settings afresh for a new request. */
    public FluentBase prepare() {
        keywords = new HashSet();
        return this;
    }

    public final Set getKeywords() {
        return keywords;
    }
}
