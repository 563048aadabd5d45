package com.google.ads;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Maintains the current cached ad response, using the SystemClock for timing.
 */
public final class CachedAdResponse {
    
    private AdResponse adResponse = null;
    private long expirationTime = -1;

    /**
     * Returns whether the cached, loaded ad is available.
     */
    public final boolean hasValidResponse() {
      return adResponse != null && SystemClock.elapsedRealtime() < expirationTime;
    }

    /**
     * Stores a loaded {@link AdResponse} in the cache, and sets a timeout value in
     * seconds.
     */
    public final void storeResponse(AdResponse response, int timeoutSeconds) {
      
      adResponse = response;
      expirationTime =
          SystemClock.elapsedRealtime() + TimeUnit.MILLISECONDS.convert(timeoutSeconds, TimeUnit.SECONDS);
    }
    
    /**
     * Returns the cached response, if present.
     * 
     * @return the cached response, if present, or <tt>null</tt> if not present.
     */
    public final AdResponse getResponse() {
      return adResponse;
    }
}
