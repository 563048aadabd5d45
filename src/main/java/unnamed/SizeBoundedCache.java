package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizeBoundedCache {
	private final LinkedHashMap map;

	private int putCount;
	private int evictionCount;
	private int hitCount;
	private int missCount;
	private int size;
	private int capacity;

	public SizeBoundedCache(int capacity) {
		if (capacity <= 0) {
			throw new IllegalArgumentException(StringDecoder.lookupString(""));
		} else {
			this.capacity = capacity;
			map = new LinkedHashMap(0, 0.75F, true);
			return;
		}
	}

	private void trimToSize(int max_size) {
		do {
			synchronized (this) {
				if (size < 0 || map.isEmpty() && size != 0) {
					throw new IllegalStateException(super.getClass().getName() + StringDecoder.lookupString(""));
				}
				if (size > max_size && !map.isEmpty()) {
					Map.Entry to_evict = (Map.Entry) map.entrySet().iterator().next();
					Object key = to_evict.getKey();
					Object value = to_evict.getValue();
					map.remove(key);
					size -= safeSizeOf(key, value);
					evictionCount++;
				} else {
					return;
				}
			}
		} while (true);
	}

	private int safeSizeOf(Object key, Object value) {
		int result = sizeOf(value);
		if (result < 0) {
			throw new IllegalStateException(StringDecoder.lookupString("") + key + "=" + value);
		} else {
			return result;
		}
	}

	protected int sizeOf(Object value) {
		return 1;
	}

	public final Object[] keysToArray(Object[] arr) {
		synchronized (this) {
			return map.keySet().toArray(arr);
		}
	}

	public final Object get(Object key) {
		if (key == null)
			throw new NullPointerException(StringDecoder.lookupString(""));
		Object mapValue;
		synchronized (this) {
			mapValue = map.get(key);
			if (mapValue != null) {
				hitCount++;
				return mapValue;
			}
			missCount++;
		}

		return null;
	}

	public final synchronized int maxSize() {
		return capacity;
	}

	public final Object put(Object key, Object value) {
		if (key == null || value == null) {
			AppLogger2.logMessageWithExtra(StringDecoder.lookupString(""), StringDecoder.lookupString("") + key + StringDecoder.lookupString("") + value);
			return null;
		}
		Object oldValue;
		synchronized (this) {
			putCount++;
			size += safeSizeOf(key, value);
			oldValue = map.put(key, value);
			if (oldValue != null)
				size -= safeSizeOf(key, oldValue);
		}
		trimToSize(capacity);
		return oldValue;
	}

	public final Object remove(Object key) {
		Object previous;
		if (key == null)
			throw new NullPointerException(StringDecoder.lookupString(""));
		synchronized (this) {
			previous = map.remove(key);
			if (previous != null)
				size -= safeSizeOf(key, previous);
		}
		return previous;
	}

	public final synchronized int size() {
		return size;
	}

	@Override
	public final synchronized String toString() {
		int i = hitCount + missCount;
		int hitRate = i != 0 ? (100 * hitCount) / i : 0;
		return String.format(StringDecoder.lookupString(""), new Object[]{
				Integer.valueOf(capacity), Integer.valueOf(hitCount), Integer.valueOf(missCount), Integer.valueOf(hitRate)
		});
	}
}
