package com.google.ads;

/**
 * Thrown when a mediation adapter cannot be used.
 */
public final class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
