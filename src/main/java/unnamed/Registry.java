package unnamed;

import java.util.HashMap;
import java.util.Map;

// The registries known by key (read from the synced list data).
public final class Registry {
    public static final Map map = new HashMap();
}
