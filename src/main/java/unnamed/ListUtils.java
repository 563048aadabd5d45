package unnamed;

import java.util.LinkedHashSet;
import java.util.ArrayList;
import java.util.List;

public final class ListUtils
{
	public static Object[] reverseArray(final Object[] array)
	{
		final List<Object> list = new ArrayList<Object>();

		for (final Object element : array)
		{
			list.add(0, element);
		}

		return list.toArray(array);
	}

	public static String joinList(final List entries, final String delimiter)
	{
		return entries == null? "": joinArray((String[]) entries.toArray(new String[0]), delimiter);
	}

	public static String joinArray(final String[] entries, final String delimiter)
	{
		final StringBuffer buffer = new StringBuffer();

		for (final String entry: entries)
		{
			if (buffer.length() > 0)
			{
				buffer.append(delimiter);
			}

			buffer.append(entry);
		}

		return buffer.toString();
	}

	public static List removeDuplicates(final List entries)
	{
		return new ArrayList(new LinkedHashSet(entries));
	}
}
