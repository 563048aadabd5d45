package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * List filled by worker threads; adapters read the copy taken by {@link #sync()}.
 */
public final class SyncedList {
    private final Class elementType;
    private final ArrayList items = new ArrayList();
    private volatile Object[] synced;

    public SyncedList(Class elementType) {
        this.elementType = elementType;
        this.synced = (Object[]) Array.newInstance(elementType, 0);
    }

    public final synchronized void add(Object item) {
        items.add(item);
    }

    public final synchronized int size() {
        return items.size();
    }

    public final synchronized List subList(int from, int to) {
        return new ArrayList(items.subList(from, to));
    }

    public final synchronized void access(ListVisitor visitor) {
        visitor.visit(this);
    }

    public final synchronized void sync() {
        synced = items.toArray((Object[]) Array.newInstance(elementType, items.size()));
    }

    public final Object getSynced(int index) {
        return synced[index];
    }

    public final int syncedSize() {
        return synced.length;
    }
}
