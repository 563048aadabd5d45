package im.mercury.android.debug;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import im.mercury.android.core.PrefStores;
import unnamed.AppLogger;
import unnamed.AppLogger2;
import unnamed.StringDecoder;
import unnamed.StringUtil;

public final class DebugState {

    private static final Object lock = new Object();
    private static List items = new ArrayList();

    public static void add(String item) {
        log(StringDecoder.decode("") + item);
        items.add(item);
        save();
    }

    public static String getRecentSummary() {
        StringBuffer summary = new StringBuffer();
        for (int i=0; i<items.size() && i < 10; i++) {
            String item = ((String) items.get(items.size() - i - 1)).trim();
            if (item.length() > 0) {
                if (summary.length() > 0) {
                    summary.append(", ");
                }
                summary.append(item);
            }
        }
        return summary.toString();
    }

    public static boolean contains(String item) {
        log(StringDecoder.decode("") + item + " " + items.contains(item));
        return items.contains(item);
    }

    public static Object getLock() {
        return lock;
    }

    public static void clear() {
        log(StringDecoder.decode(""));
        items.clear();
        save();
    }

    private static void log(String message) {
        AppLogger.logger.log(message);
    }

    public static void load() {
        try {
            SharedPreferences preferences = PrefStores.sessionStore.getPreferences();
            String serialized = preferences.getString(StringDecoder.decode(""), "");
            log(StringDecoder.decode("") + serialized);
            items.clear();
            if (serialized.length() > 0) {
                items.addAll(Arrays.asList(serialized.split(",")));
                items.remove("");
            }
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.decode(""), t);
        }
    }

    private static void save() {
        try {
            String serialized = StringUtil.join((String[]) items.toArray(new String[0]), ",");
            log(StringDecoder.decode("") + serialized);
            SharedPreferences preferences = PrefStores.sessionStore.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(StringDecoder.decode(""), serialized);
            editor.commit();
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.decode(""), t);
        }
    }

}
