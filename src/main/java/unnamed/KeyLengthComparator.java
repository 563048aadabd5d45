package unnamed;

import java.util.Comparator;

final class KeyLengthComparator implements Comparator
{
	// Longer keys sort first
	private static int compareKeyLength(final FileRecord record1, final FileRecord record2)
	{
		return record2.getKey().length() - record1.getKey().length();
	}

	@Override
	public final int compare(final Object o1, final Object o2)
	{
		return compareKeyLength((FileRecord) o1, (FileRecord) o2);
	}
}
