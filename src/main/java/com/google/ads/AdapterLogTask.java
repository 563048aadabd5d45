package com.google.ads;

import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.StringDecoder;

final class AdapterLogTask implements Runnable {
    private AdapterLoadState state;

    AdapterLogTask(AdapterLoadState owner) {
        this.state = owner;
    }

    @Override
    public final void run() {
        if (this.state.isLoaded()) {
            Preconditions.checkNotNull(this.state.adapter);
            Logger2.debug(StringDecoder.decode("") + this.state.adapter.getClass().getName());
        }
    }
}
