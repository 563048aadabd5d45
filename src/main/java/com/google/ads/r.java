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

public final class r {
    ClassPair uQ;
    final AdSizeHolder uO;
    private final String uU;
    private AdapterResult uP;
    private boolean ic;
    private final HashMap uW;
    private final Handler uT;
    private boolean uR;
    private final AdRequest uV;
    private boolean uS;

    public r(AdSizeHolder expandState, String adUnit, AdRequest webView, HashMap paramsMap) {
        Preconditions.checkFalse(TextUtils.isEmpty(adUnit));
        this.uO = expandState;
        this.uU = adUnit;
        this.uV = webView;
        this.uW = paramsMap;
        this.ic = false;
        this.uP = null;
        this.uQ = null;
        this.uR = false;
        this.uS = false;
        this.uT = new Handler(Looper.getMainLooper());
    }

    public final synchronized void ig() {
        Preconditions.checkTrue(this.uR, StringDecoder.decode(""));
        this.uT.post(new c(this));
    }

    final synchronized void uN(ClassPair data) {
        this.uQ = data;
    }

    public final synchronized void uX(Activity activity) {
        Preconditions.checkFalse(this.uR, StringDecoder.decode(""));
        this.uR = true;
        this.uT.post(new q(this, activity, this.uU, this.uV, this.uW));
    }

    public final synchronized boolean uY() {
        return this.ic;
    }

    public final synchronized boolean uZ() {
        Preconditions.checkTrue(this.ic, StringDecoder.decode(""));
        return false;
    }

    public final synchronized AdapterResult va() {
        return this.uP == null ? AdapterResult.NO_RESULT : this.uP;
    }

    final synchronized void vb(AdapterResult errorCode) {
        this.ic = true;
        this.uP = errorCode;
        notify();
    }

    final synchronized void vc() {
        this.uS = true;
    }

    final synchronized boolean vd() {
        return this.uS;
    }
}
