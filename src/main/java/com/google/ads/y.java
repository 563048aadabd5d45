package com.google.ads;

import java.util.HashMap;
import java.util.List;

import unnamed.Preconditions;

public final class y {
    private final String yK;
    private final List yL;
    private final HashMap yM;
    private final String hk;

    public y(String name, String url, List items, HashMap params) {
        Preconditions.checkNotEmpty(url);
        if (name != null) {
            Preconditions.checkNotEmpty(name);
        }
        this.yK = name;
        this.hk = url;
        this.yL = items;
        this.yM = params;
    }

    public final String yN() {
        return this.yK;
    }

    public final String yO() {
        return this.hk;
    }

    public final List yP() {
        return this.yL;
    }

    public final HashMap yQ() {
        return this.yM;
    }
}
