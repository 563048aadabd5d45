package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedEntryStore extends Listing {
    private Map entries;
    private ItemKey defaultKey;

    public KeyedEntryStore(ProtocolClient session, String name, ContextHelper helper) {
        super(session, name, helper);
    }

    private void ensureEntries() {
        if (entries == null) {
            entries = new HashMap<>(1);
        }
    }

    private ItemKey[] getKeys() {
        return (ItemKey[]) (entries == null ? new ItemKey[0] : entries.keySet().toArray(new ItemKey[0]));
    }

    private MessageBuffers getOrCreateEntry(ItemKey key) {
        ensureEntries();
        if (!entries.containsKey(key)) {
            entries.put(key, new MessageBuffers());
        }

        return (MessageBuffers) entries.get(key);
    }

    private MessageBuffers getFirstEntry() {
        if (entries != null && !entries.isEmpty()) {
            MessageBuffers[] values = (MessageBuffers[]) entries.values().toArray(new MessageBuffers[0]);
            return values[0];
        } else {
            return null;
        }
    }

    private int getLevel(ItemKey key) {
        if (entries == null) {
            return -1;
        } else {
            MessageBuffers entry = (MessageBuffers) entries.get(key == null ? ItemKey.NIL : key);
            return entry != null ? entry.getUnreadCount() : -1;
        }
    }

    private TimeRange getResult(ItemKey key, Icons type) {
        if (entries == null) {
            return null;
        } else {
            MessageBuffers entry = (MessageBuffers) entries.get(key == null ? ItemKey.NIL : key);
            return entry != null ? entry.getBuffer(type) : null;
        }
    }

    public final void setDefaultKey(ItemKey key) {
        defaultKey = key;
    }

    public final ItemKey getDefaultKey() {
        return defaultKey;
    }

    public final void clearEntries() {
        if (entries != null) {
            entries.clear();
        }
    }

    public final boolean hasKeyEntries() {
        return entries != null && entries.size() > 0;
    }

    public final void setMessage(ItemKey key, Icons type, String message) {
        MessageBuffers entry = getOrCreateEntry(key);
        entry.appendMessage(type, message);
    }

    public final void setLevel(ItemKey key, int level) {
        MessageBuffers entry = getOrCreateEntry(key);
        entry.setUnreadCount(level);
    }

    public final void removeEntry(ItemKey key) {
        if (entries != null) {
            entries.remove(key);
        }
    }

    public final ItemKey getPrimaryKey() {
        ItemKey primaryKey = null;
        if (hasKeyEntries()) {
            if (!entries.containsKey(defaultKey)) {
                ItemKey[] keys = getKeys();
                ItemKey[] keyArray = keys;
                int key = keys.length;

                for (int value = 0; value < key; ++value) {
                    ItemKey candidate = keyArray[value];
                    int level = getLevel(candidate);
                    if (level == 1) {
                        return candidate;
                    }
                }

                ItemKey[] allKeys = (ItemKey[]) entries.keySet().toArray(new ItemKey[0]);
                primaryKey = allKeys[0];
            } else {
                primaryKey = defaultKey;
            }
        }

        return primaryKey;
    }

    public final TimeRange getFirstResult(Icons type) {
        MessageBuffers buffer = getFirstEntry();
        return buffer != null ? buffer.getBuffer(type) : null;
    }

    public final boolean isDismissed(ItemKey key) {
        if (entries == null) {
            return false;
        } else if (StringUtil.equalsIgnoreCaseNullable(summary, StringDecoder.lookupString(""))) {
            return true;
        } else {
            MessageBuffers buffer = (MessageBuffers) entries.get(key);
            return buffer != null && buffer.isDirty();
        }
    }

    public final boolean canShow(ItemKey key) {
        return !isDismissed(key) && SyncMessageHandler.hasValue(key);
    }

    public final void resetEntry(ItemKey key) {
        ensureEntries();
        MessageBuffers buffer = (MessageBuffers) entries.get(key);
        if (buffer != null) {
            buffer.markDirty();
        }

    }

    public final String describeEntries() {
        LogBuilder buffer = new LogBuilder();
        buffer.appendLine(StringDecoder.lookupString("") + this);
        ItemKey[] keyArray = getKeys();
        int length = keyArray.length;

        for (int i = 0; i < length; ++i) {
            ItemKey key = keyArray[i];
            MessageBuffers entry = (MessageBuffers) entries.get(key);
            buffer.appendLine(StringDecoder.lookupString("") + key + ": " + entry + ", " + needsAuth(key));
        }

        return buffer.toString();
    }

    public final boolean needsAuth(ItemKey key) {
        TimeRange buffer = getResult(key, Icons.PRIMARY);
        return buffer != null && (EndpointKind.RESTRICTED.matches(buffer.getStart()) || EndpointKind.PROTECTED.matches(buffer.getStart()));
    }
}
