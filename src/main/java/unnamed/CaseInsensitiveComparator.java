package unnamed;

import java.util.Comparator;

public final class CaseInsensitiveComparator
implements Comparator {
    public static CaseInsensitiveComparator INSTANCE = new CaseInsensitiveComparator();

    @Override
    public final int compare(Object object, Object object2) {
        if (object == null || object2 == null) {
            return -1;
        }
        return String.valueOf(object).compareToIgnoreCase(String.valueOf(object2));
    }
}
