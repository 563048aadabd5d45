/*
 * Sorts Listing objects by name, ignoring case, so "alice" comes before "Bob".
 */
package unnamed;

import java.util.Comparator;

final class ItemNameComparator implements Comparator {
    /**
     * Compare two Listing objects.
     */
    private static int compareNames(Listing lhs, Listing rhs) {
        // A destroyed listing or a null name on either side gives 0, so that pair counts as equal
        // instead of raising an error.
        if ((lhs.isDestroyed()) || (rhs.isDestroyed())) {
            return 0;
        } else if ((lhs.getName() == null) || (rhs.getName() == null)) {
            return 0;
        } else {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }

    @Override
    public final int compare(Object pLhs, Object pRhs) {
        return compareNames((Listing) pLhs, (Listing) pRhs);
    }
}
