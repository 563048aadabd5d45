package com.google.ads;

import unnamed.StringDecoder;
import unnamed.TrackedObject;
import unnamed.ReadOnlyProperty;

public final class AdSettingsHolder extends TrackedObject {
    private static final AdSettingsHolder INSTANCE = new AdSettingsHolder();
    public final ReadOnlyProperty settings = new ReadOnlyProperty(this, StringDecoder.decode(""), new AdSettings());

    private AdSettingsHolder() {
    }

    public static AdSettingsHolder getInstance() {
        return INSTANCE;
    }
}
