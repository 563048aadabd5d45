package unnamed;

import java.util.Comparator;
import java.util.Locale;

final class LocaleNameComparator implements Comparator {
	private static int compareLocales(Locale l1, Locale l2) {
		return LocaleManager.getLocaleDisplayName(l1).compareTo(LocaleManager.getLocaleDisplayName(l2));
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return compareLocales((Locale) o1, (Locale) o2);
	}
}
