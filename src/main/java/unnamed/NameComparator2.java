package unnamed;

import java.util.Comparator;

/// Sorts listings by label, ignoring case.
final class NameComparator2 implements Comparator {
    private static int compareByName(final Listing a, final Listing b) {
        return a.getLabel().compareToIgnoreCase(b.getLabel());
    }

    @Override
    public final int compare(final Object a, final Object b) {
        return compareByName((Listing) a, (Listing) b);
    }
}
