package com.google.ads;

/**
 * Why an ad request failed.
 */
public enum aj {
    /** The request was invalid. */
    akp,
    /** The request succeeded but no ad was returned. */
    akq,
    /** The network failed. */
    akr,
    /** Something else failed, e.g. a bad response. */
    aks
}
