package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that keeps the result of {@link #toArrayCached(Object[])} until it is modified.
 */
public final class CachedArrayList extends ArrayList {

    private Object[] cachedArray;

    private int cachedModCount;

    private void invalidateCache() {
        cachedArray = null;
    }

    @Override
    public final void add(final int index, final Object object) {
        invalidateCache();
        super.add(index, object);
    }

    @Override
    public final boolean add(final Object object) {
        invalidateCache();
        return super.add(object);
    }

    @Override
    public final boolean addAll(final int index, final Collection collection) {
        invalidateCache();
        return super.addAll(index, collection);
    }

    @Override
    public final boolean addAll(final Collection collection) {
        invalidateCache();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        invalidateCache();
        super.clear();
    }

    @Override
    public final Object remove(final int index) {
        invalidateCache();
        return super.remove(index);
    }

    @Override
    public final boolean remove(final Object object) {
        invalidateCache();
        return super.remove(object);
    }

    @Override
    public final Object set(final int index, final Object object) {
        invalidateCache();
        return super.set(index, object);
    }

    public final Object[] toArrayCached(final Object[] a) {
        if (cachedArray == null || cachedModCount != modCount) {
            cachedArray = super.toArray(a);
            cachedModCount = modCount;
        }
        return cachedArray;
    }

}
