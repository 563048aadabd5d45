package unnamed;

import java.lang.reflect.Array;

/**
 * Values set by any thread; adapters read the copy taken by {@link #refresh()}.
 */
public final class ValueList {
    private final Class elementType;
    private Object[] pending;
    private volatile Object[] current;

    public ValueList(Class elementType) {
        this.elementType = elementType;
        this.pending = (Object[]) Array.newInstance(elementType, 0);
        this.current = this.pending;
    }

    /** Sets the values the next refresh shows. */
    public final synchronized void add(Object[] values) {
        Object[] copy = (Object[]) Array.newInstance(elementType, values.length);
        System.arraycopy(values, 0, copy, 0, values.length);
        this.pending = copy;
    }

    public final synchronized void refresh() {
        this.current = this.pending;
    }

    public final Object get(int index) {
        return current[index];
    }

    public final int size() {
        return current.length;
    }
}
