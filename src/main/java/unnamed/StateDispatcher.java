package unnamed;

/**
 * Contract for state dispatching and event routing.
 */
public interface StateDispatcher {
    void release();

    void reset();

    void setHeader(String name, String value);

    SyncMode getMode();

    void onItemAdded(Listing item);

    boolean canHandle(Packet context);

    boolean canHandleWithTag(Packet context, String tag);

    boolean canHandleWithListener(Packet context, ResponseMessage listener);

    boolean canHandleWithCallback(Packet context, SerializedMessage callback);

    void dispatchItems(Listing[] items, ContactEntry entry);

    void setFlag(String key, boolean value);

    void putProperty(String key, String value);

    void clearState();

    void attachListener(AppState tag);

    void writeBytes(byte[] data);

    void removeItems(Listing[] items);

    void insertItems(Listing[] items);

    void updateField(ContactEntry entry, String key);

    void removeKey(String key);

    void detachItem(ContactEntry entry);

    void setItemsEnabled(Listing[] items, boolean enabled);

    void replaceItems(Listing[] oldItems, ContactEntry oldEntry, ContactEntry newEntry);

    void moveItems(Listing[] items, ContactEntry entry);

    void pauseLoad();

    void resumeLoad();

    ConnectionState getController();
}
