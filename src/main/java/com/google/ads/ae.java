package com.google.ads;

/**
 * Listens to an ad's life cycle.
 */
public interface ae {
    /** An ad was received. */
    void Jg(ay ad);

    /** No ad could be received. */
    void Jh(ay ad, aj error);

    /** The user left the application through the ad. */
    void Ji();

    /** The ad's full screen was closed. */
    void Jj(ay ad);
}
