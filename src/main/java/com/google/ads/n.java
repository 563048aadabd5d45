package com.google.ads;

import unnamed.StringDecoder;
import unnamed.TrackedObject;
import unnamed.ValueSlot;

public final class n extends TrackedObject {
    private static final n ul = new n();
    public final ValueSlot tZ = new ValueSlot(this, StringDecoder.decode(""), new b());

    private n() {
    }

    public static n um() {
        return ul;
    }
}
