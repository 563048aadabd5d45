package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BaseSettings {

    public static SnapshotProvider factory;
    private Map entries;
    private boolean enabled = false;

    private boolean containsName(final String id) {
        return entries != null && entries.containsKey(id);
    }

    public void clear() {
        if (entries != null) {
            entries.clear();
            entries = null;
        }
    }

    public final boolean hasEntries() {
        return entries != null && entries.size() > 0;
    }

    public final boolean containsEntry(NotificationStyle notificationStyle) {
        return containsName(notificationStyle.getName());
    }

    public final Snapshot getEntry(NotificationStyle notificationStyle) {
        return getOrCreateEntry(notificationStyle.getName());
    }

    public final Snapshot getOrCreateEntry(String id) {
        if (entries == null) {
            entries = new HashMap(1);
        }
        if (!entries.containsKey(id)) {
            entries.put(id, factory.getSnapshot());
        }
        return (Snapshot) entries.get(id);
    }

    public final void setEnabled(boolean state) {
        enabled = state;
    }

    public final boolean isDefault() {
        return enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
