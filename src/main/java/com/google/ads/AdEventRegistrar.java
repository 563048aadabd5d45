package com.google.ads;

import unnamed.AdManager;

/**
 * Registers an {@link AdEventListener} on the ad manager's state.
 */
public final class AdEventRegistrar implements Ad {
  
  /**
   * {@inheritDoc}
   */
  @Override
  public final void setAdListener(AdEventListener listener) {
    AdManager adManager = null;
    adManager.getState().adListener.setValue(listener);
  }
}
