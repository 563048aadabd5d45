package com.google.ads;

final class AdLoadRunnable implements Runnable {
    
    /** AdLoader from which this runnable was created. */
    private AdLoader loader;

    /** AdResponse from which to load the Ad. */
    private AdResponse adResponse;

    /** Listener passed on to the ad load. */
    private AdRequest listener;

    /**
     * Constructor.
     */
    AdLoadRunnable(AdLoader loader, AdResponse adResponse, AdRequest listener) {
        this.loader = loader;
        this.adResponse = adResponse;
        this.listener = listener;
    }

    /**
     * Loads the ad, then clears the loader's thread.
     */
    @Override
    public final void run() {
      
      try {
        loader.loadUrls(adResponse, listener);
      } finally {
        synchronized (loader.threadLock) {
          loader.loaderThread = null;
        }
      }
    }
}
