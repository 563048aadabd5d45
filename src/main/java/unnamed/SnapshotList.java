package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * List changed by worker threads; adapters read the copy taken by {@link #updateSnapshot()}.
 */
public final class SnapshotList {
    private final Class elementType;
    private final ArrayList items = new ArrayList();
    private volatile Object[] snapshot;

    public SnapshotList(Class elementType) {
        this.elementType = elementType;
        this.snapshot = (Object[]) Array.newInstance(elementType, 0);
    }

    public final synchronized void add(Object item) {
        items.add(item);
    }

    public final synchronized void insert(int position, Object item) {
        items.add(position, item);
    }

    public final synchronized Object getItem(int index) {
        return items.get(index);
    }

    public final synchronized Object removeAt(int index) {
        return items.remove(index);
    }

    public final synchronized boolean removeItem(Object item) {
        return items.remove(item);
    }

    public final synchronized int indexOfItem(Object item) {
        return items.indexOf(item);
    }

    public final synchronized int size() {
        return items.size();
    }

    public final synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public final synchronized void clear() {
        items.clear();
    }

    public final synchronized Object peekLast() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public final synchronized List subList(int from, int to) {
        return new ArrayList(items.subList(from, to));
    }

    public final synchronized Object[] toTypedArray(Object[] array) {
        return items.toArray(array);
    }

    public final synchronized void accept(ResultListener2 visitor) {
        visitor.onResult(this);
    }

    public final synchronized void updateSnapshot() {
        snapshot = items.toArray((Object[]) Array.newInstance(elementType, items.size()));
    }

    public final Object getSnapshotItem(int index) {
        return snapshot[index];
    }

    public final int getSnapshotSize() {
        return snapshot.length;
    }

    @Override
    public final synchronized String toString() {
        return items.toString();
    }
}
