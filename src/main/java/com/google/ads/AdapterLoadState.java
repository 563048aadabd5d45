package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import unnamed.ClassPair;
import unnamed.AdSizeHolder;
import unnamed.Preconditions;
import unnamed.StringDecoder;

public final class AdapterLoadState {
    ClassPair adapter;
    final AdSizeHolder adSize;
    private final String adapterClassName;
    private AdapterResult result;
    private boolean done;
    private final HashMap extras;
    private final Handler handler;
    private boolean started;
    private final AdRequest adRequest;
    private boolean loaded;

    public AdapterLoadState(AdSizeHolder adSize, String adapterClassName, AdRequest adRequest, HashMap paramsMap) {
        Preconditions.checkFalse(TextUtils.isEmpty(adapterClassName));
        this.adSize = adSize;
        this.adapterClassName = adapterClassName;
        this.adRequest = adRequest;
        this.extras = paramsMap;
        this.done = false;
        this.result = null;
        this.adapter = null;
        this.started = false;
        this.loaded = false;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final synchronized void ig() {
        Preconditions.checkTrue(this.started, StringDecoder.decode(""));
        this.handler.post(new AdapterLogTask(this));
    }

    final synchronized void setAdapter(ClassPair data) {
        this.adapter = data;
    }

    public final synchronized void start(Activity activity) {
        Preconditions.checkFalse(this.started, StringDecoder.decode(""));
        this.started = true;
        this.handler.post(new AdapterLoadTask(this, activity, this.adapterClassName, this.adRequest, this.extras));
    }

    public final synchronized boolean isDone() {
        return this.done;
    }

    public final synchronized boolean uZ() {
        Preconditions.checkTrue(this.done, StringDecoder.decode(""));
        return false;
    }

    public final synchronized AdapterResult getResult() {
        return this.result == null ? AdapterResult.NO_RESULT : this.result;
    }

    final synchronized void finish(AdapterResult errorCode) {
        this.done = true;
        this.result = errorCode;
        notify();
    }

    final synchronized void setLoaded() {
        this.loaded = true;
    }

    final synchronized boolean isLoaded() {
        return this.loaded;
    }
}
