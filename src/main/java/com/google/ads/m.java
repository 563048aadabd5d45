package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import unnamed.ActivitySlot;
import unnamed.AdSizeHolder;
import unnamed.MutableProperty;
import unnamed.StringDecoder;
import unnamed.TrackedObject;
import unnamed.ReadOnlyProperty;

public final class m extends TrackedObject {
    public final MutableProperty uh;
    public final MutableProperty ui;
    public final ReadOnlyProperty tZ;
    public final ReadOnlyProperty ue;
    public final ReadOnlyProperty uf;
    public final ReadOnlyProperty ug;
    public final ReadOnlyProperty ua;
    public final ActivitySlot ub;
    public final ReadOnlyProperty ud;
    public final ReadOnlyProperty uc;
    public final MutableProperty qh;

    public m(n settings, Ad callback, AdView view, af adSpec, String publisherId, Activity activity, Context context, ViewGroup viewGroup, AdSizeHolder adapter) {
        new MutableProperty(this, StringDecoder.decode(""), null);
        new MutableProperty(this, StringDecoder.decode(""), null);
        this.uh = new MutableProperty(this, StringDecoder.decode(""));
        this.ui = new MutableProperty(this, StringDecoder.decode(""));
        this.tZ = new ReadOnlyProperty(this, StringDecoder.decode(""), settings);
        this.ue = new ReadOnlyProperty(this, StringDecoder.decode(""), callback);
        this.uf = new ReadOnlyProperty(this, StringDecoder.decode(""), view);
        this.ug = new ReadOnlyProperty(this, StringDecoder.decode(""), adapter);
        this.ua = new ReadOnlyProperty(this, StringDecoder.decode(""), publisherId);
        this.ub = new ActivitySlot(this, StringDecoder.decode(""), activity);
        new ReadOnlyProperty(this, StringDecoder.decode(""), adSpec);
        this.ud = new ReadOnlyProperty(this, StringDecoder.decode(""), viewGroup);
        this.uc = new ReadOnlyProperty(this, StringDecoder.decode(""), context);
        this.qh = new MutableProperty(this, StringDecoder.decode(""), null);
    }

    public final boolean uj() {
        return !uk();
    }

    public final boolean uk() {
        return ((AdSizeHolder) this.ug.getValue()).isReadOnly();
    }
}
