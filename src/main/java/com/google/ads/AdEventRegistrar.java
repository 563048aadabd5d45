package com.google.ads;

import unnamed.GestureCallback;

/**
 * Registers an {@link AdEventListener} on the ad manager's state.
 */
public final class AdEventRegistrar implements ay {
  
  /**
   * {@inheritDoc}
   */
  @Override
  public final void vq(AdEventListener listener) {
    GestureCallback adManager = null;
    adManager.getState().uh.setValue(listener);
  }
}
