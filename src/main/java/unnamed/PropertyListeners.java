package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners of a {@link ConfigProperties}: some hear every change, others only the changes of one key
 * (keys compared without case). Each is told the key that changed.
 */
public final class PropertyListeners {
    private final List<StringCallback> listeners = new ArrayList<StringCallback>();
    private final Map<String, List<StringCallback>> named = new HashMap<String, List<StringCallback>>();

    public synchronized void addListener(StringCallback listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(StringCallback listener) {
        listeners.remove(listener);
    }

    public synchronized void addNamedListener(String name, StringCallback listener) {
        String key = name.toLowerCase();
        List<StringCallback> list = named.get(key);
        if (list == null) {
            list = new ArrayList<StringCallback>();
            named.put(key, list);
        }
        list.add(listener);
    }

    public synchronized void removeNamedListener(String name, StringCallback listener) {
        List<StringCallback> list = named.get(name.toLowerCase());
        if (list != null) {
            list.remove(listener);
        }
    }

    public synchronized void clear() {
        listeners.clear();
        named.clear();
    }

    public void trackKey(String key) {
        List<StringCallback> toCall;
        synchronized (this) {
            toCall = new ArrayList<StringCallback>(listeners);
            List<StringCallback> list = named.get(key.toLowerCase());
            if (list != null) {
                toCall.addAll(list);
            }
        }
        for (StringCallback listener : toCall) {
            listener.onString(key);
        }
    }
}
