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

public final class AdState extends TrackedObject {
    public final MutableProperty adListener;
    public final MutableProperty ui;
    public final ReadOnlyProperty settings;
    public final ReadOnlyProperty ad;
    public final ReadOnlyProperty adView;
    public final ReadOnlyProperty adSize;
    public final ReadOnlyProperty adUnitId;
    public final ActivitySlot activity;
    public final ReadOnlyProperty webHolder;
    public final ReadOnlyProperty context;
    public final MutableProperty qh;

    public AdState(AdSettingsHolder settings, Ad callback, AdView view, InterstitialAd adSpec, String publisherId, Activity activity, Context context, ViewGroup viewGroup, AdSizeHolder adapter) {
        new MutableProperty(this, StringDecoder.decode(""), null);
        new MutableProperty(this, StringDecoder.decode(""), null);
        this.adListener = new MutableProperty(this, StringDecoder.decode(""));
        this.ui = new MutableProperty(this, StringDecoder.decode(""));
        this.settings = new ReadOnlyProperty(this, StringDecoder.decode(""), settings);
        this.ad = new ReadOnlyProperty(this, StringDecoder.decode(""), callback);
        this.adView = new ReadOnlyProperty(this, StringDecoder.decode(""), view);
        this.adSize = new ReadOnlyProperty(this, StringDecoder.decode(""), adapter);
        this.adUnitId = new ReadOnlyProperty(this, StringDecoder.decode(""), publisherId);
        this.activity = new ActivitySlot(this, StringDecoder.decode(""), activity);
        new ReadOnlyProperty(this, StringDecoder.decode(""), adSpec);
        this.webHolder = new ReadOnlyProperty(this, StringDecoder.decode(""), viewGroup);
        this.context = new ReadOnlyProperty(this, StringDecoder.decode(""), context);
        this.qh = new MutableProperty(this, StringDecoder.decode(""), null);
    }

    public final boolean uj() {
        return !uk();
    }

    public final boolean uk() {
        return ((AdSizeHolder) this.adSize.getValue()).isReadOnly();
    }
}
