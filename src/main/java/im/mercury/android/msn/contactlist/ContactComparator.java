package im.mercury.android.msn.contactlist;

import java.util.Comparator;

import unnamed.SortableItem;

final class ContactComparator implements Comparator {
	
	private static int compareItems(SortableItem item1, SortableItem item2) {
		return item1.compareWith(item2);
	}
	
	@Override
	public final int compare(Object object1, Object object2) {
		return compareItems((SortableItem)object1, (SortableItem)object2);
	}

}
