package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectRegistry2 {
    private static List instances = new ArrayList();

    public static TypedLabel[] toArray() {
        return (TypedLabel[])instances.toArray(new TypedLabel[0]);
    }

    public static int getSize() {
        return instances.size();
    }
}
