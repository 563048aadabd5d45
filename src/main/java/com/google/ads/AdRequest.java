package com.google.ads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.AdNetworkAdapter;
import unnamed.ChainableBase;
import unnamed.DeviceInfo;
import unnamed.KeywordProvider;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * Collects the request parameters for a given Context plus the optionally
 * configured location, sets, test devices and adapters.
 */
public class AdRequest {
    private Set keywords = null;
    private final Map networkExtras = new HashMap();
    private Location location = null;
    private boolean testDeviceLogged = false;
    private Set testDevices = null;
    private static Method bwq = null;
    private static Method bwr = null;
    public static final String bww;

    static {
        new SimpleDateFormat(StringDecoder.decode(""));
        try {
            Class clazz = Class.forName(StringDecoder.decode(""));
            Method[] methods = clazz.getMethods();
            for (Method method : methods) {
                if ((method.getName().equals(StringDecoder.decode(""))) &&
                        (method.getParameterTypes().length == 0)) {
                    bwq = method;
                } else if ((method.getName().equals(StringDecoder.decode("")))
                        && (method.getParameterTypes().length == 0)) {
                    bwr = method;
                }
            }
            if ((bwq == null) || (bwr == null)) {
                bwq = null;
                bwr = null;
                Logger2.warning(StringDecoder.decode(""));
            }
        } catch (ClassNotFoundException e) {
            Logger2.debug(StringDecoder.decode(""));
        } catch (Throwable e1) {
            Logger2.debug(StringDecoder.decode(""));
        }
        bww = DeviceInfo.md5Hex(StringDecoder.decode(""));
    }

    public Map getRequestMap(Context ctx) {
        Map params = new HashMap();
        if (this.keywords != null) {
            params.put(StringDecoder.decode(""), this.keywords);
        }
        if (this.location != null) {
            params.put(StringDecoder.decode(""), DeviceInfo.getLocationParam(this.location));
        }
        if (isTestDevice(ctx)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (!this.testDeviceLogged) {
            String id;
            if (DeviceInfo.isTestMode()) {
                id = StringDecoder.decode("");
            } else {
                String idHash = DeviceInfo.getHashedAndroidId(ctx);
                id = "\"" + idHash + "\"";
            }
            Logger2.info(StringDecoder.decode(
                    "")
                    + id
                    + StringDecoder.decode(""));
            this.testDeviceLogged = true;
        }
        KeywordProvider kwProvider = (KeywordProvider) getNetworkExtras(KeywordProvider.class);
        params.put(StringDecoder.decode(""), !IntentUtils.isComponentAvailable(ctx) ? 0 : 1);
        ChainableBase cb = (ChainableBase) getNetworkExtras(ChainableBase.class);
        if ((cb != null) && (cb.getKeywords() != null) && (!cb.getKeywords().isEmpty())) {
            params.put(StringDecoder.decode(""), cb.getKeywords());
        } else if ((kwProvider != null) && (kwProvider.getKeywords() != null) && (!kwProvider.getKeywords().isEmpty())) {
            params.put(StringDecoder.decode(""), kwProvider.getKeywords());
        }
        if (cb != null) {
            String extraValue = null;
            if (!TextUtils.isEmpty(extraValue)) {
                params.put(StringDecoder.decode(""), extraValue);
            }
        }

        try {
            if (bwq != null) {
                Object instance = bwq.invoke(null);
                @SuppressWarnings("unchecked")
                Map map = (Map) bwr.invoke(instance);
                if ((map != null) && (map.size() > 0)) {
                    params.put(StringDecoder.decode(""), map);
                }
            }
        } catch (Throwable e) {
            Logger2.info(StringDecoder.decode(""), e);
        }
        return params;
    }

    public final Object getNetworkExtras(Class clazz) {
        return this.networkExtras.get(clazz);
    }

    public final AdRequest setLocation(Location l) {
        this.location = l;
        return this;
    }

    public final AdRequest addTestDevice(String hashedID) {
        if (this.testDevices == null) {
            this.testDevices = new HashSet();
        }
        this.testDevices.add(hashedID);
        return this;
    }

    public final boolean isTestDevice(Context context) {
        if (this.testDevices == null) {
            return false;
        }
        String hashedID = DeviceInfo.getHashedAndroidId(context);
        return (hashedID != null) && (this.testDevices.contains(hashedID));
    }

    public final AdRequest setKeywords(Set set) {
        this.keywords = set;
        return this;
    }

    public final AdRequest setNetworkExtras(AdNetworkAdapter adapter) {
        if (adapter != null) {
            this.networkExtras.put(adapter.getClass(), adapter);
        }
        return this;
    }
}
