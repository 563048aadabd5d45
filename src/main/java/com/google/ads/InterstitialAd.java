package com.google.ads;

/**
 * A full-screen (interstitial) ad. This program shows banners only, so none is made.
 */
public final class InterstitialAd {
    private InterstitialAd() {
    }
}
