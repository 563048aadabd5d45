/*
 * Registry that maps each ServiceAddress to one Conversation in a HashMap, keyed by the
 * conversation's own connection. Lookups of unknown addresses return null. The getOrCreate path
 * builds a conversation on demand when a session is supplied. find, getOrCreate, contains and
 * addTask only delegate to the longer-named methods, so the two sets of names behave identically.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EntryRegistry {
    private Map map = new HashMap();

    public final Conversation findEntry(ServiceAddress connection) {
        return (Conversation) this.map.get(connection);
    }

    public final Conversation getOrAddEntry(ServiceAddress connection, ProtocolClient session) {
        // With a null session nothing is created, so the result is the existing entry or null.
        // Otherwise an unknown address gets a new Conversation(session, address) stored through
        // addEntry. A repeat call then finds the stored instance.
        if (session != null) {
            if (!this.map.containsKey(connection)) {
                Conversation entry = new Conversation(session, connection);
                this.addEntry(entry);
            }
        }
        return (Conversation) this.map.get(connection);
    }

    public final boolean hasKey(ServiceAddress connection) {
        return this.map.containsKey(connection);
    }

    public final void addEntry(Conversation entry) {
        // The first entry for a connection wins. Adding another conversation with an equal key is
        // ignored rather than replacing the stored one.
        if (!this.map.containsKey(entry.getConnection())) {
            this.map.put(entry.getConnection(), entry);
        }
    }

    public final Conversation find(ServiceAddress connection) {
        return findEntry(connection);
    }

    public final Conversation getOrCreate(ServiceAddress connection, ProtocolClient session) {
        return getOrAddEntry(connection, session);
    }

    public final boolean contains(ServiceAddress connection) {
        return hasKey(connection);
    }

    public final void addTask(Conversation entry) {
        addEntry(entry);
    }

    public final void clear() {
        this.map.clear();
    }

    @Override
    public final String toString() {
        StringBuffer query = new StringBuffer();
        // Copies the keys into an array before iterating, then joins key=value pairs with ", " in
        // HashMap iteration order and closes with "]".
        ServiceAddress[] keys = (ServiceAddress[]) this.map.keySet().toArray(new ServiceAddress[0]);
        for (ServiceAddress key : keys) {
            if (query.length() > 0) {
                query.append(", ");
            }
            query.append(key + "=" + this.map.get(key));
        }
        return StringDecoder.decode("") + query + "]";
    }
}
