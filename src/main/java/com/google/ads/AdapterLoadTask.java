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

final class AdapterLoadTask implements Runnable {
    private final AdapterLoadState state;
    private final String adapterClassName;
    private final WeakReference activityRef;
    private final AdRequest adRequest;
    private final HashMap extras;

    public AdapterLoadTask(AdapterLoadState state, Activity activity, String adapterClassName, AdRequest adRequest, HashMap extrasMap) {
        this.state = state;
        this.adapterClassName = adapterClassName;
        this.activityRef = new WeakReference(activity);
        this.adRequest = adRequest;
        this.extras = new HashMap(extrasMap);
        uL(this.extras);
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

    private void fail(String msg, Throwable e, AdapterResult errorCode) {
        Logger2.error(msg, e);
        this.state.finish(errorCode);
    }

    private void loadAdapter(ClassPair pair) throws AdapterException, IllegalAccessException, InstantiationException, BindingException {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            throw new AdapterException(StringDecoder.decode(""));
        }
        this.state.setAdapter(pair);
        Class class1 = pair.getSecondClass();
        if (class1 != null) {
            ((FieldBinder) class1.newInstance()).bindFields(this.extras);
        }
        class1 = pair.getFirstClass();
        if (class1 != null) {
            this.adRequest.getNetworkExtras(class1);
        }
        new AdTracker(this.adRequest, activity);
        if (this.state.adSize.isReadOnly()) {
            if (pair instanceof EventSink) {
                new o();
            } else {
                throw new AdapterException(StringDecoder.decode("") + this.adapterClassName + StringDecoder.decode("") + StringDecoder.decode(""));
            }
        } else if (pair instanceof NamedCallback) {
            new p();
        } else {
            throw new AdapterException(StringDecoder.decode("") + this.adapterClassName + StringDecoder.decode(""));
        }
        this.state.setLoaded();
    }

    @Override
    public final void run() {
        try {
            Logger2.debug(StringDecoder.decode("") + this.adapterClassName);
            loadAdapter((ClassPair) AdUtils.newInstance(this.adapterClassName, ClassPair.class));
        } catch (ClassNotFoundException e) {
            fail(StringDecoder.decode("") + this.adapterClassName + StringDecoder.decode(""), e, AdapterResult.CLASS_NOT_FOUND);
        } catch (Throwable th) {
            fail(StringDecoder.decode(""), th, AdapterResult.LOAD_FAILED);
        }
    }
}
