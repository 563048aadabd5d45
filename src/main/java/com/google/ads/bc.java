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
public class bc {
    private Set bws = null;
    private final Map bwt = new HashMap();
    private Location bwu = null;
    private boolean bwv = false;
    private Set bwx = null;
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

    public Map To(Context ctx) {
        Map params = new HashMap();
        if (this.bws != null) {
            params.put(StringDecoder.decode(""), this.bws);
        }
        if (this.bwu != null) {
            params.put(StringDecoder.decode(""), DeviceInfo.getLocationParam(this.bwu));
        }
        if (bwD(ctx)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (!this.bwv) {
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
            this.bwv = true;
        }
        KeywordProvider kwProvider = (KeywordProvider) bwA(KeywordProvider.class);
        params.put(StringDecoder.decode(""), !IntentUtils.isComponentAvailable(ctx) ? 0 : 1);
        ChainableBase cb = (ChainableBase) bwA(ChainableBase.class);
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

    public final Object bwA(Class clazz) {
        return this.bwt.get(clazz);
    }

    public final bc bwB(Location l) {
        this.bwu = l;
        return this;
    }

    public final bc bwC(String hashedID) {
        if (this.bwx == null) {
            this.bwx = new HashSet();
        }
        this.bwx.add(hashedID);
        return this;
    }

    public final boolean bwD(Context context) {
        if (this.bwx == null) {
            return false;
        }
        String hashedID = DeviceInfo.getHashedAndroidId(context);
        return (hashedID != null) && (this.bwx.contains(hashedID));
    }

    public final bc bwy(Set set) {
        this.bws = set;
        return this;
    }

    public final bc bwz(AdNetworkAdapter adapter) {
        if (adapter != null) {
            this.bwt.put(adapter.getClass(), adapter);
        }
        return this;
    }
}
