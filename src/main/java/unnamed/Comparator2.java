package unnamed;

import java.util.Comparator;

/** Compare two Long objects. */
final class Comparator2 implements Comparator {
	/** Compare two long objects by value. */
	private static int compareLongs(Long l1, Long l2) {
		long d = l1 - l2;
		return d > 0 ? 1 : (d < 0 ? -1 : 0);
	}

	/** Compare two longs. */
	@Override
	public final int compare(Object l1, Object l2) {
		return compareLongs((Long) l1, (Long) l2);
	}
}
