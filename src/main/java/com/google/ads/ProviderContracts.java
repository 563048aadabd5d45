package com.google.ads;

import android.net.Uri;

import unnamed.StringDecoder;

/**
 * Holds shared URIs and string arrays.
 */
public final class ProviderContracts {

/**
 * Stores the primary URI.
 */
public static final Uri primaryUri = Uri.parse(
  StringDecoder.lookupString(""));

/**
 * Stores the secondary URI.
 */
public static final Uri secondaryUri = Uri.parse(
  StringDecoder.lookupString(""));

/**
 * Stores the primary string array.
 */
public static final String[] primaryParams = {
  StringDecoder.lookupString(""),
  StringDecoder.lookupString("")
};

/**
 * Stores the secondary string array.
 */
public static final String[] secondaryParams = {
  StringDecoder.lookupString("")
};

}
