package com.google.ads;

import java.lang.ref.WeakReference;

import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * Utility class that will destroy the given ad when run.
 *
 */
public final class av implements Runnable {
    private WeakReference ia;

    /**
     * Creates a new destroy task with the given ad.
     */
    public av(AdManager ad) {
        this.ia = new WeakReference(ad);
    }

    /**
     * Actually performs the destroy operation.
     */
    @Override
    public final void run() {
        AdManager ad = (AdManager) ia.get();
        if (ad != null) {
            ad.destroy();
        } else {
            Logger2.debug(StringDecoder.decode(
                    ""));
        }
    }
}
