// Stands in for the MobFox SDK's request mode (live requests).
package com.mobfox.sdk;

public enum b {
    KN
}
