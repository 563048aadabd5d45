package unnamed;

import java.util.Comparator;

final class ContactComparator implements Comparator {

    // Implementation of java.util.Comparator.
    @Override
    public final int compare(final Object l1, final Object l2) {
        return compareListings((Listing)l1, (Listing)l2);
    }
	
	private static int compareListings(final Listing l1, final Listing l2) {
    	if (l1.isDestroyed() || l2.isDestroyed()) return Boolean.compare(l1.isDestroyed(), l2.isDestroyed());
    	String display1 = l1.getDisplayName();
		String display2 = l2.getDisplayName();
		if (l1.getAccount() == null || l2.getAccount() == null) return Boolean.compare(l1.getAccount() == null, l2.getAccount() == null);
		if (StringUtil.compare(display1, display2)) {
			return l1.getAccount().compareToIgnoreCase(l2.getAccount());
		} else {
			return display1.compareToIgnoreCase(l2.getDisplayName());
		}
	}
}
