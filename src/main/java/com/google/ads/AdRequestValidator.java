package com.google.ads;

import unnamed.Preconditions;

/**
 * Validates the arguments of an ad request spec.
 */
public final class AdRequestValidator {
  
  /**
   * Sole constructor.
   */
  public AdRequestValidator(String groupName, String groupUrl, String adUnitId) {
    
    Preconditions.checkNotEmpty(groupUrl);
    if (groupName != null) {
      Preconditions.checkNotEmpty(groupName);
    }
    Preconditions.checkNotEmpty(adUnitId);
  }
}
