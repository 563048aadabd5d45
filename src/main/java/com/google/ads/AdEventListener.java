package com.google.ads;

/**
 * Interface for callbacks for ad events.
 */
public interface AdEventListener {

  /**
   * Called when an ad is closed.
   */
  void onAdClosed();
    
  /**
   * Called when an ad has been received.
   */
  void onAdReceived(ay cb);
  
  /**
   * Called when there was an error loading an ad.
   */
  void onAdError(ay cb, aj session);
  
  /**
   * Called when an ad is opened.
   */
  void onAdOpened(ay cb);
}
