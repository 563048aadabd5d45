package im.mercury.android.core;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import unnamed.Assertions;
import unnamed.Digests;
import unnamed.ErrorCodes;
import unnamed.Logger;
import unnamed.Response;
import unnamed.StatsReporter;
import unnamed.StringDecoder;
import unnamed.TrialInfo;

public final class CallCounter {
    private static final Map counts;
    private static int pendingSaves;
    private static int totalCalls;

    static {
        StatsReporter.setTracker(new ErrorReportHandler());
        counts = new HashMap();
        pendingSaves = 0;
        totalCalls = 0;
    }

    public static void clear() {
        synchronized (counts) {
            counts.clear();
            save();
        }
    }

    static void recordCall(ErrorCodes errorCodes, Response response) {
        synchronized (counts) {
            String str = errorCodes.getName() + "." + response.getName();
            if (!counts.containsKey(str)) {
                counts.put(str, 1);
            } else {
                counts.put(str, Integer.valueOf(((Integer) counts.get(str)).intValue() + 1));
            }
            Logger.logDebugIfEnabled(StringDecoder.lookupString("") + str + ": " + counts.get(str));
            int i = pendingSaves + 1;
            pendingSaves = i;
            if (i >= 10) {
                save();
                pendingSaves = 0;
            }
            totalCalls++;
            if (shouldReport()) {
                Assertions.logInfo(StringDecoder.lookupString("") + totalCalls);
            }
        }
    }

    private static boolean shouldReport() {
        return (totalCalls % 250 == 0 && TrialInfo.isValidForDays(2) && TrialInfo.getDebug()) || (totalCalls % 1000 == 0 && TrialInfo.isValidForDays(5));
    }

    public static void loadCounts() {
        synchronized (counts) {
            try {
                SharedPreferences preferences = PrefStores.debugStore.getPreferences();
                for (String str : (String[]) preferences.getAll().keySet().toArray(new String[0])) {
                    int count = preferences.getInt(str, 0);
                    counts.put(str, Integer.valueOf(count));
                    totalCalls += count;
                }
            } catch (Throwable th) {
                Logger.logException(StringDecoder.lookupString(""), th);
            }
        }
    }

    public static String dumpCounts() {
        synchronized (counts) {
            try {
                StringBuffer stringBuffer = new StringBuffer();
                String[] keys = (String[]) counts.keySet().toArray(new String[0]);
                int length = keys.length;
                for (int i = 0; i < length; i++) {
                    String str = keys[i];
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(" ");
                    }
                    stringBuffer.append(Digests.shortHash4(str) + "=" + counts.get(str));
                }
                return stringBuffer.toString();
            } catch (Throwable th) {
                return StringDecoder.lookupString("") + th;
            }
        }
    }

    public static void save() {
        synchronized (counts) {
            try {
                SharedPreferences.Editor edit = PrefStores.debugStore.getPreferences().edit();
                for (String str : (String[]) counts.keySet().toArray(new String[0])) {
                    edit.putInt(str, ((Integer) counts.get(str)).intValue());
                }
                edit.commit();
            } catch (Throwable th) {
                Logger.logException(StringDecoder.lookupString(""), th);
            }
        }
    }
}
