package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The rooms kept under one key, the most recently added or refreshed first.
 */
final class EntryBucket {
    private final LinkedList<ChatRoom> rooms = new LinkedList<ChatRoom>();

    public final void add(ChatRoom room) {
        rooms.remove(room);
        rooms.addFirst(room);
    }

    public final void refresh(ChatRoom room) {
        if (rooms.remove(room)) {
            rooms.addFirst(room);
        }
    }

    public final void remove(ChatRoom room) {
        rooms.remove(room);
    }

    public final ChatRoom first() {
        return rooms.isEmpty() ? null : rooms.getFirst();
    }

    public final boolean isEmpty() {
        return rooms.isEmpty();
    }

    public final Iterator<ChatRoom> iterator() {
        return rooms.iterator();
    }

    @Override
    public final String toString() {
        return String.valueOf(rooms.size());
    }
}
