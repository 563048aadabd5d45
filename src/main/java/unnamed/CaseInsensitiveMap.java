package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A map with case-insensitive string keys.
 */
public class CaseInsensitiveMap extends HashMap {

    /**
     * Put a value in the instance with a lower-case key.
     * It always invokes the superclass <code>put</code> method.
     *
     * @param key   the key on which to set
     * @param value the value to set
     * @return value previously attached to the key
     */
    public final Object putLowerCase(String key, Object value) {
        return super.put(key.toLowerCase(), value);
    }

    /**
     * Check case-insensitively for a key's presence.
     *
     * @param key the key to search for
     * @return <code>true</code> if the key exists, <code>false</code> otherwise
     */
    public final boolean containsKey(String key) {
        return super.containsKey(key.toLowerCase());
    }

    /**
     * Get a value from the instance.
     *
     * @param key the key on which to search
     * @return the value found under the key
     */
    public final Object get(String key) {
        return super.get(key.toLowerCase());
    }

    /**
     * Get a value from the instance, lower-casing string keys.
     *
     * @param key the key on which to search
     * @return the value found under the key
     */
    @Override
    public Object get(Object key) {
        return key instanceof String ? this.get((String) key) : super.get(key);
    }

    /**
     * Check for a key's presence, lower-casing string keys.
     *
     * @param key the key to search for
     * @return <code>true</code> if the key exists, <code>false</code> otherwise
     */
    @Override
    public boolean containsKey(Object key) {
        return key instanceof String ? this.containsKey((String) key) : super.containsKey(key);
    }

    /**
     * Put a value in the instance under the lower-case form of the key.
     *
     * @param key   the key on which to set
     * @param value the value to set
     */
    @Override
    public Object put(Object key, Object value) {
        return this.putLowerCase((String) key, value);
    }

    /**
     * Put all entries of a map in the instance under lower-case keys.
     *
     * @param m the map whose entries to set
     */
    @Override
    public void putAll(Map m) {
        for (Object o : m.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            this.put(e.getKey(), e.getValue());
        }
    }

    /**
     * Remove a value from the instance.
     *
     * @param key the key on which to remove from the instance
     */
    public final Object remove(String key) {
        return super.remove(key == null ? null : key.toLowerCase());
    }
}
