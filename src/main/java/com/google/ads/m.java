package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import unnamed.ActivitySlot;
import unnamed.ExpandState;
import unnamed.Slot;
import unnamed.StringDecoder;
import unnamed.TrackedObject;
import unnamed.ValueSlot;

public final class m extends TrackedObject {
    public final Slot uh;
    public final Slot ui;
    public final ValueSlot tZ;
    public final ValueSlot ue;
    public final ValueSlot uf;
    public final ValueSlot ug;
    public final ValueSlot ua;
    public final ActivitySlot ub;
    public final ValueSlot ud;
    public final ValueSlot uc;
    public final Slot qh;

    public m(n settings, ay callback, t view, af adSpec, String publisherId, Activity activity, Context context, ViewGroup viewGroup, ExpandState adapter) {
        new Slot(this, StringDecoder.decode(""), null);
        new Slot(this, StringDecoder.decode(""), null);
        this.uh = new Slot(this, StringDecoder.decode(""));
        this.ui = new Slot(this, StringDecoder.decode(""));
        this.tZ = new ValueSlot(this, StringDecoder.decode(""), settings);
        this.ue = new ValueSlot(this, StringDecoder.decode(""), callback);
        this.uf = new ValueSlot(this, StringDecoder.decode(""), view);
        this.ug = new ValueSlot(this, StringDecoder.decode(""), adapter);
        this.ua = new ValueSlot(this, StringDecoder.decode(""), publisherId);
        this.ub = new ActivitySlot(this, StringDecoder.decode(""), activity);
        new ValueSlot(this, StringDecoder.decode(""), adSpec);
        this.ud = new ValueSlot(this, StringDecoder.decode(""), viewGroup);
        this.uc = new ValueSlot(this, StringDecoder.decode(""), context);
        this.qh = new Slot(this, StringDecoder.decode(""), null);
    }

    public final boolean uj() {
        return !uk();
    }

    public final boolean uk() {
        return ((ExpandState) this.ug.get()).isExpanded();
    }
}
