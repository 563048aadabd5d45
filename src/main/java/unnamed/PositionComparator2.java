package unnamed;

import java.util.Comparator;

final class PositionComparator2 implements Comparator {

    private static int comparePositions(SampleSlot lhs, SampleSlot rhs) {
        return lhs.position - rhs.position;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return comparePositions((SampleSlot) lhs, (SampleSlot) rhs);
    }

}
