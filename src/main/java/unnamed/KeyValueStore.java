package unnamed;

/// Byte values kept under string keys.
public interface KeyValueStore {
    void putBytes(String key, byte[] bytes);

    void remove(String key);

    byte[] getBytes(String key);

    boolean contains(String key);

    void evict(String key);
}
