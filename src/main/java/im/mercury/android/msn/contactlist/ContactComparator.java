package im.mercury.android.msn.contactlist;

import java.util.Comparator;

import unnamed.ContactListEntry;

final class ContactComparator implements Comparator {
	
	private static int compareItems(ContactListEntry item1, ContactListEntry item2) {
		return item1.compareTo(item2);
	}
	
	@Override
	public final int compare(Object object1, Object object2) {
		return compareItems((ContactListEntry)object1, (ContactListEntry)object2);
	}

}
