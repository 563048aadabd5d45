package com.google.ads;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * {@link java.util.HashMap} that maps {@link String} identifiers to {@link AdSize} instances.
 */
final class AdSizeMap extends HashMap {

  /**
   * Adds each ad size to the map.
   */
  AdSizeMap() {
    put(StringDecoder.lookupString(""), AdSize.BANNER);
    put(StringDecoder.lookupString(""), AdSize.MEDIUM_RECTANGLE);
    put(StringDecoder.lookupString(""), AdSize.FULL_BANNER);
    put(StringDecoder.lookupString(""), AdSize.LEADERBOARD);
    put(StringDecoder.lookupString(""), AdSize.WIDE_SKYSCRAPER);
  }
}
