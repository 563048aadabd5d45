package unnamed;

import java.util.Comparator;

final class PositionComparator implements Comparator {
	private static int comparePositions(PositionRecord p1, PositionRecord p2) {
		return p1.position - p2.position;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return comparePositions((PositionRecord) o1, (PositionRecord) o2);
	}
}
