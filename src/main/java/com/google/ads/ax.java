package com.google.ads;

/**
 * How loading a mediation adapter ended.
 */
public enum ax {
    /** No result was reported. */
    bnT,
    /** The adapter failed to load. */
    bnU,
    /** The adapter class was not found. */
    uP
}
