package com.google.ads;

/**
 * How loading a mediation adapter ended.
 */
public enum AdapterResult {
    /** No result was reported. */
    NO_RESULT,
    /** The adapter failed to load. */
    LOAD_FAILED,
    /** The adapter class was not found. */
    CLASS_NOT_FOUND
}
