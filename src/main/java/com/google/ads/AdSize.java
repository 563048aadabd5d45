package com.google.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import unnamed.StringDecoder;

/**
 * <p>This class represents an ad size. Several common ones are available
 * as constants, and custom sizes can be created as well. </p>
 */
public final class AdSize {
  
  /**
   * Special ad size with auto width and auto height.
   */
  public static final AdSize FULL_WIDTH_AUTO =
      new AdSize(-1, -2, StringDecoder.lookupString(""));

  /**
   * Identifies a single banner, of size 320 x 50.
   */
  public static final AdSize BANNER =
      new AdSize(320, 50, StringDecoder.lookupString(""));

  /**
   * Identifies a rectangle, of size 300 x 250.
   */
  public static final AdSize MEDIUM_RECTANGLE =
      new AdSize(300, 250, StringDecoder.lookupString(""));

  /**
   * Identifies a full banner, of size 468 x 60.
   */
  public static final AdSize FULL_BANNER =
      new AdSize(468, 60, StringDecoder.lookupString(""));

  /**
   * Identifies a leaderboard banner, of size 728 x 90.
   */
  public static final AdSize LEADERBOARD =
      new AdSize(728, 90, StringDecoder.lookupString(""));

  /**
   * Identifies a skyscraper banner, of size 160 x 600.
   */
  public static final AdSize WIDE_SKYSCRAPER =
      new AdSize(160, 600, StringDecoder.lookupString(""));

  private final int width;
  private final int height;
  
  /**
   * Creates a custom ad size. A width of -1 or a height of -2 marks that
   * dimension as auto-sized.
   */
  public AdSize(int width, int height) {
    this(width, height, null);
    
    if (isInvalid()) {
      isDefault = false;
      label = StringDecoder.lookupString("");
    } else {
      isDefault = true;
    }
  }

  private AdSize(int width, int height, String label) {
    this.width = width;
    this.height = height;
    this.label = label;
    widthAuto = width == -1;
    heightAuto = height == -2;
    isDefault = false;
  }

  private String label;

  private boolean widthAuto;
  private boolean heightAuto;

  private boolean isDefault;

  /**
   * Resolves the auto-sized dimensions of the given AdSize against the screen of
   * the given context. Without a context, an auto-sized AdSize resolves to
   * {@link #BANNER}. A non-auto-sized AdSize is returned unchanged.
   */
  public static AdSize resolveAutoSize(AdSize adSize, Context context) {

    if (context == null || !adSize.isInvalid()) {
      if (adSize.isInvalid()) {
        return BANNER;
      }
      
      return adSize;
    }
    
    int autoWidth = adSize.widthAuto ? AdSize.getScreenWidthDp(context) : adSize.getWidth();
    int autoHeight = adSize.heightAuto ? AdSize.getAutoHeight(context) : adSize.getHeight();
    
    AdSize resolvedAdSize = new AdSize(autoWidth, autoHeight, adSize.label);
    resolvedAdSize.heightAuto = adSize.heightAuto;
    resolvedAdSize.widthAuto = adSize.widthAuto;
    resolvedAdSize.isDefault = adSize.isDefault;
    return resolvedAdSize;
  }

  private static int getScreenWidthDp(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) (metrics.widthPixels / metrics.density);
  }

  private static int getAutoHeight(Context context) {
    
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    
    // get the screen height in dp
    int height = (int) (metrics.heightPixels / metrics.density);
    
    if (height <= 400) {
      return 32;
    } else if (height <= 720) {
      return 50;
    }
    
    return 90;
  }

  /**
   * Check if the specified AdSize is invalid (width or height are negative).
   */
  private boolean isInvalid() {
    return width < 0 || height < 0;
  }

  /**
   * <p>Returns whether the width is auto-sized. </p>
   *
   */
  public final boolean isWidthAuto() {
    return widthAuto;
  }

  /**
   * <p>Returns whether the height is auto-sized. </p>
   */
  public final boolean isHeightAuto() {
    return heightAuto;
  }

  /**
   * Returns whether this is a custom size with non-negative dimensions.
   */
  public final boolean isDefaultSize() {
    return isDefault;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean equals(Object that) {
    if (that instanceof AdSize) {
      AdSize thatAdSize = (AdSize) that;
      return width == thatAdSize.width && height == thatAdSize.height;
    }

    return false;
  }

  /**
   * <p>Returns the height in dip of this AdSize, but only if the
   * height is not negative. </p>
   */
  public final int getHeight() {
    if(height < 0) {
      throw new UnsupportedOperationException(StringDecoder.lookupString(""));
    }
    return height;
  }

  /**
   * <p>Returns the width in dip of this AdSize, but only if the
   * width is not negative. </p>
   */
  public final int getWidth() {
    if(width < 0) {
      throw new UnsupportedOperationException(StringDecoder.lookupString(""));
    }
    return width;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int hashCode() {
    return (Integer.valueOf(width).hashCode() << 16) | (Integer.valueOf(height).hashCode() & 0xFFFF);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    return width + "" + height + (label == null ? "" : "_" + label);
  }
}
