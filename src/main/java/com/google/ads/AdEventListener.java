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
  void onAdReceived(Ad cb);
  
  /**
   * Called when there was an error loading an ad.
   */
  void onAdError(Ad cb, ErrorCode session);
  
  /**
   * Called when an ad is opened.
   */
  void onAdOpened(Ad cb);
}
