package com.google.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdTracker;
import unnamed.ClassPair;
import unnamed.EventSink;
import unnamed.FieldBinder;
import unnamed.BindingException;
import unnamed.Logger2;
import unnamed.NamedCallback;
import unnamed.StringDecoder;

final class q implements Runnable {
    private final r tF;
    private final String hk;
    private final WeakReference uK;
    private final AdRequest uI;
    private final HashMap uJ;

    public q(r listener, Activity activity, String adapterClassName, AdRequest webView, HashMap extrasMap) {
        this.tF = listener;
        this.hk = adapterClassName;
        this.uK = new WeakReference(activity);
        this.uI = webView;
        this.uJ = new HashMap(extrasMap);
        uL(this.uJ);
    }

    // Removes the flag from the map and tells whether it was set to "1"
    private static boolean uL(Map map) {
        String outOfPublisherControl = (String) map.remove(StringDecoder.decode(""));
        if ("1".equals(outOfPublisherControl)) {
            return true;
        }
        if (outOfPublisherControl != null && !"0".equals(outOfPublisherControl)) {
            Logger2.error(StringDecoder.decode("") + outOfPublisherControl + StringDecoder.decode("") + StringDecoder.decode(""));
        }
        return false;
    }

    private void uM(String msg, Throwable e, AdapterResult errorCode) {
        Logger2.error(msg, e);
        this.tF.vb(errorCode);
    }

    private void uN(ClassPair pair) throws AdapterException, IllegalAccessException, InstantiationException, BindingException {
        Activity activity = (Activity) this.uK.get();
        if (activity == null) {
            throw new AdapterException(StringDecoder.decode(""));
        }
        this.tF.uN(pair);
        Class class1 = pair.getSecondClass();
        if (class1 != null) {
            ((FieldBinder) class1.newInstance()).bindFields(this.uJ);
        }
        class1 = pair.getFirstClass();
        if (class1 != null) {
            this.uI.getNetworkExtras(class1);
        }
        new AdTracker(this.uI, activity);
        if (this.tF.uO.isReadOnly()) {
            if (pair instanceof EventSink) {
                new o();
            } else {
                throw new AdapterException(StringDecoder.decode("") + this.hk + StringDecoder.decode("") + StringDecoder.decode(""));
            }
        } else if (pair instanceof NamedCallback) {
            new p();
        } else {
            throw new AdapterException(StringDecoder.decode("") + this.hk + StringDecoder.decode(""));
        }
        this.tF.vc();
    }

    @Override
    public final void run() {
        try {
            Logger2.debug(StringDecoder.decode("") + this.hk);
            uN((ClassPair) s.vg(this.hk, ClassPair.class));
        } catch (ClassNotFoundException e) {
            uM(StringDecoder.decode("") + this.hk + StringDecoder.decode(""), e, AdapterResult.CLASS_NOT_FOUND);
        } catch (Throwable th) {
            uM(StringDecoder.decode(""), th, AdapterResult.LOAD_FAILED);
        }
    }
}
