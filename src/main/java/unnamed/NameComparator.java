package unnamed;

import java.util.Comparator;

/// Sorts contact entries by name, ignoring case.
final class NameComparator implements Comparator {
    private static int compareByName(final ContactEntry a, final ContactEntry b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }

    @Override
    public final int compare(final Object a, final Object b) {
        return compareByName((ContactEntry) a, (ContactEntry) b);
    }
}
