package com.google.ads;

import android.app.Activity;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

import unnamed.AdSizeHolder;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.StringDecoder;

/**
 * Asynchronously loads ad responses using a particular {@link AdManager}.
 */
public final class AdLoader {

  private Object lockObject = new Object();
  
  /**
   * Lock on this when touching loaderThread.
   */
  Object threadLock = new Object();
  
  /**
   * Thread that should be loading an ad.
   */
  Thread loaderThread = null;
  
  /**
   * Lock this when accessing {@link #stopped}.
   */
  private Object stopLock = new Object();
  
  /**
   * Whether the AdLoader was stopped programmatically.
   */
  private boolean stopped = false;
  
  /**
   * Ad manager the ads are loaded for.
   */
  final AdManager adManager;
  protected AdLoader() {
    this.adManager = null;
  }
  public AdLoader(AdManager adManager) {
    Preconditions.checkNotNull(adManager);
    this.adManager = adManager;
  }
  
  /**
   * Returns whether this AdLoader was stopped.
   */
  private boolean isStopped() {
    synchronized (stopLock) {
      return stopped;
    }
  }
  
  /**
   * Returns whether this AdLoader is currently loading an ad.
   */
  private boolean isLoading() {
    synchronized (threadLock) {
      return loaderThread != null;
    }
  }

  /**
   * Verifies that we have a valid size.
   */
  private static boolean isResponseValid(AdResponse adResponse, AdManager adManager) {
    boolean isValid;
    
    if (adResponse.getAdSize() == null) {
      isValid = true;
    } else if (adManager.getState().uk()) {
      
      isValid = true;
      
      if (!adResponse.getAdSize().isReadOnly()) {
        Logger2.warning(StringDecoder.lookupString(""));
        isValid = false;
      }
      
    } else {
      AdSize baseAdSize = ((AdSizeHolder) adManager.getState().adSize.getValue()).getAdSize();
      
      if (adResponse.getAdSize().isReadOnly()) {
        Logger2.warning(StringDecoder.lookupString("") + baseAdSize + StringDecoder.lookupString(""));
        isValid = false;
      } else {
        AdSize responseAdSize = adResponse.getAdSize().getAdSize();
        
        if (responseAdSize != baseAdSize) {
          Logger2.warning(StringDecoder.lookupString("") + responseAdSize + StringDecoder.lookupString("") + baseAdSize + StringDecoder.lookupString(""));
          isValid = false;
        } else {
          isValid = true;
        }
      }
    }
    return isValid;
  }

  /**
   * Loads the ad urls defined in an ad response.
   */
  final void loadUrls(AdResponse response, AdRequest listener) {
    
    synchronized (threadLock) {
      // must be running on the loader thread
      Preconditions.checkSame(Thread.currentThread(), loaderThread);
    }
    
    List urls = response.getUrls();
    long timeout = response.hasTimeout() ? response.getTimeout() : 10000;

    for (HttpRequestSpec spec: (List<HttpRequestSpec>) urls) {
       
      Logger2.debug(StringDecoder.lookupString("") + spec.getUrl());
      
      List queryStrings = spec.getItems();
      HashMap extras = spec.getParams();
      
      new AdRequestValidator(spec.getName(), spec.getUrl(), response.getAdUnitId());
      for (String url: (List<String>) queryStrings) {
        Activity activity = (Activity) adManager.getState().activity.getValue();
        
        if (activity == null) {
          Logger2.debug(StringDecoder.lookupString(""));
          return;
        }
        
        adManager.getStats().markRequest();
        loadUrlAndWait(url, activity, listener, extras, timeout);
        if (isStopped()) {
          Logger2.debug(StringDecoder.lookupString(""));
          return;
        }
      }
    }

    adManager.post(new AdResultRunnable(this, response));
  }

  /**
   * Loads a URL and blocks until the load finishes or the specified timeout
   * is reached.
   */
  private boolean loadUrlAndWait(String url, Activity activity, AdRequest listener,
    HashMap params, long timeout) {
    
    AdapterLoadState state = new AdapterLoadState((AdSizeHolder) adManager.getState().adSize.getValue(), url, listener, params);
    synchronized (state) {
      state.start(activity);
      
      try {
        
        long now;
        while (!state.isDone() && timeout > 0) {
          
          // synchronized on "state", therefore must wait on "state"
          now = SystemClock.elapsedRealtime();
          state.wait(timeout);
          timeout -= SystemClock.elapsedRealtime() - now;
        }
        
      } catch (InterruptedException e) {
        Logger2.debug(StringDecoder.lookupString("") + url);
      }
      
      adManager.getStats().recordState(state.getResult());
      
      if(state.isDone()) {
        state.uZ();
      }
      state.ig();
    }
    return false;
  }

  /**
   * Acquires and releases {@link #lockObject}.
   */
  private void touchLock() {
    synchronized (lockObject) {
      // empty body
    }
  }

  /**
   * Stops the AdLoader and interrupts the current loader thread, if any.
   */
  public final void stop() {
    synchronized (stopLock) {
      
      stopped = true;
      touchLock();
      
      synchronized (threadLock) {
        if (loaderThread != null) {
          loaderThread.interrupt();
        }
      }
    }
  }
  
  /**
   * Begin asynchronously loading an ad (if one isn't being loaded already).
   */
  public final void startLoad(AdResponse response, AdRequest builder) {
    synchronized (threadLock) {
      
      if(isLoading()) {
        Logger2.info(StringDecoder.lookupString(""));
      } else {
        if (!isResponseValid(response, adManager)) {
          return;
        }
        
        loaderThread = new Thread(new AdLoadRunnable(this, response, builder));
        loaderThread.start();
      }
    }
  }
}
