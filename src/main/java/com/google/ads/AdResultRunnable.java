package com.google.ads;

final class AdResultRunnable implements Runnable {
    
    /** AdLoader from which this AdResultRunnable was created. */
    private AdLoader loader;

    /** AdResponse that was loaded. */
    private AdResponse adResponse;

    /**
     * Constructor.
     */
    AdResultRunnable(AdLoader loader, AdResponse adResponse) {
        this.loader = loader;
        this.adResponse = adResponse;
    }

    /**
     * Passes the response to the loader's ad manager.
     */
    @Override
    public final void run() {
      loader.adManager.onAdResponseLoaded(adResponse);
    }
}
