package unnamed;

import java.util.Comparator;

final class ContactComparator2 implements Comparator {
    private static int compareContacts(Listing a, Listing b) {
        return a.getContactId().compareTo(b.getContactId());
    }

    @Override
    public final int compare(Object a, Object b) {
        return compareContacts((Listing) a, (Listing) b);
    }
}
