// Stands in for the MobFox SDK's failed-request exception.
package com.mobfox.sdk;

public class k extends Exception {
    public k(String message) {
        super(message);
    }
}
