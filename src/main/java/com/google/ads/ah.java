package com.google.ads;

/**
 * Thrown when a mediation adapter cannot be used.
 */
public final class ah extends Exception {
    public ah(String message) {
        super(message);
    }
}
