package com.google.ads;

import java.util.HashMap;
import java.util.List;

import unnamed.Preconditions;

public final class HttpRequestSpec {
    private final String name;
    private final List items;
    private final HashMap params;
    private final String url;

    public HttpRequestSpec(String name, String url, List items, HashMap params) {
        Preconditions.checkNotEmpty(url);
        if (name != null) {
            Preconditions.checkNotEmpty(name);
        }
        this.name = name;
        this.url = url;
        this.items = items;
        this.params = params;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List getItems() {
        return this.items;
    }

    public final HashMap getParams() {
        return this.params;
    }
}
