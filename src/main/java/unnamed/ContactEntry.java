package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContactEntry extends ConfigStore {
    private ItemKey key;
    private String name;
    private List items = new ArrayList(1);
    private int unreadCount = 0;
    private boolean visible;
    public TimeStamp details;

    public ContactEntry(ProtocolClient client, String network) {
        super(client);
        if (network != null) {
            initKey(network);
        }
        setName("");
    }

    public static boolean isReservedName(String name) {
        String string = name;
        if (string.startsWith(StringDecoder.lookupString(""))) {
            string = name.substring(StringDecoder.lookupString("").length());
        }
        if (!StringDecoder.lookupString("").equals(string)) {
            if (StringDecoder.lookupString("").equals(string)) {
                return true;
            }
            return false;
        }
        return true;
    }

    private void initKey(String network) {
        if (isReservedName(network)) {
            throw new RuntimeException(StringDecoder.lookupString("") + network);
        }
        key = new ItemKey(network);
        if (network == null) {
            AppLogger2.logError(StringDecoder.lookupString("") + name, new NullPointerException());
        }
    }

    @Override
    public final String getKey() {
        return key.toPlainString();
    }

    public final String getKeyString() {
        return key.toPlainString();
    }

    @Override
    public final boolean equals(Object other) {
        ContactEntry that;
        if (other instanceof ContactEntry) {
            that = (ContactEntry) other;
            if (this.key != null && this.key.equals(that.key)) {
                return true;
            }
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDisplayName() {
        return getName();
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    public final void adjustUnread(boolean add) {
        int delta = add ? 1 : -1;
        unreadCount = unreadCount + delta;
    }

    public final void addItem(Listing obj) {
        if (obj.hasUnread()) {
            unreadCount = unreadCount + 1;
        }
        List list = items;
        synchronized (list) {
            items.add(obj);
        }
        obj.getGroups().add(this);
    }

    public final void removeItem(Listing obj) {
        if (obj.hasUnread()) {
            unreadCount = unreadCount - 1;
        }
        List list = items;
        synchronized (list) {
            items.remove(obj);
        }
        obj.getGroups().remove(this);
    }

    public final void markVisible() {
        visible = true;
    }

    public final void setName(String name) {
        this.name = StringUtil.replace(name, StringDecoder.lookupString(""), " ");
    }

    public final int getItemCount() {
        List list = items;
        synchronized (list) {
            return items.size();
        }
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + key;
    }
}
