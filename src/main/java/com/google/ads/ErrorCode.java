package com.google.ads;

/**
 * Why an ad request failed.
 */
public enum ErrorCode {
    /** The request was invalid. */
    INVALID_REQUEST,
    /** The request succeeded but no ad was returned. */
    NO_FILL,
    /** The network failed. */
    NETWORK_ERROR,
    /** Something else failed, e.g. a bad response. */
    INTERNAL_ERROR
}
