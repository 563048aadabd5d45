package unnamed;

import java.util.HashMap;

/**
 * Extra named values sent with an ad request, kept in the request by their class.
 */
public final class AdParams implements AdNetworkAdapter {
    private final HashMap params = new HashMap();

    public final HashMap getParams() {
        return params;
    }
}
