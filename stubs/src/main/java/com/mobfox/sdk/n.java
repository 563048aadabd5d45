// Stands in for the MobFox SDK's kind of ad (the stand-in serves none, so it names no kinds).
package com.mobfox.sdk;

public enum n {
}
