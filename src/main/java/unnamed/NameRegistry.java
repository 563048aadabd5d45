package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class NameRegistry {
    private static ArrayList names;

    static {
        new HashMap();
        new ArrayList();
        names = new ArrayList();
    }

    public static boolean contains(String name) {
        return names.contains(name);
    }

    public static void register(String name) {
        if (!names.contains(name)) {
            names.add(name);
        }
    }

    public static String[] getAll() {
        return (String[]) names.toArray(new String[0]);
    }

    public static boolean isDefaultName(String name) {
        return name.equals(StringDecoder.decode(""));
    }
}
