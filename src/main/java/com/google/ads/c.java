package com.google.ads;

import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.StringDecoder;

final class c implements Runnable {
    private r tF;

    c(r owner) {
        this.tF = owner;
    }

    @Override
    public final void run() {
        if (this.tF.vd()) {
            Preconditions.checkNotNull(this.tF.uQ);
            Logger2.debug(StringDecoder.decode("") + this.tF.uQ.getClass().getName());
        }
    }
}
