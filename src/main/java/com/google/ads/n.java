package com.google.ads;

import unnamed.StringDecoder;
import unnamed.TrackedObject;
import unnamed.ReadOnlyProperty;

public final class n extends TrackedObject {
    private static final n ul = new n();
    public final ReadOnlyProperty tZ = new ReadOnlyProperty(this, StringDecoder.decode(""), new b());

    private n() {
    }

    public static n um() {
        return ul;
    }
}
