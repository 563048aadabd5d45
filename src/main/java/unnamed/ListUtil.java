package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtil {
    public static List distinct(List list) {
        List result = new ArrayList();
        for (Object next : list) {
            if (!result.contains(next)) {
                result.add(next);
            }
        }
        return result;
    }
}
