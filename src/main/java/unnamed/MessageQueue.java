/*
 * Keeps a list of waiting connections and, outside that list, one selected connection; busy and
 * forced flags join the list size in deciding whether the queue counts as active. add, enqueue and
 * addConnection all go through addConnection, which logs and appends. setSelected takes a
 * connection out of the waiting list into the selected slot. drain closes every connection, and
 * init closes only the selected one and empties the rest. Most changes also write a trace or debug
 * line.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageQueue extends ArrayList
{
    /**
     * The connection in use; setSelected takes it out of the list, so size() then counts only
     * waiting connections.
     */
    private Connection selected;
    private boolean busy;
    private boolean forced;
    
    private static void logDebug(final String s) {
        AppLogger.logger.logDebug(StringDecoder.lookupString("") + s);
    }
    
    /**
     * Resolves to ArrayList.remove(Object), so it removes the first equal element rather than an
     * index; returns whether one was present and logs the new size.
     */
    private boolean removeItem(final Connection connection) {
        final boolean remove = super.remove(connection);
        logDebug(StringDecoder.lookupString("") + connection + ", " + this.size() + StringDecoder.lookupString(""));
        return remove;
    }
    
    private static void logTrace(final String s) {
        AppLogger.logger.logTrace(StringDecoder.lookupString("") + s);
    }
    
    @Override
    public final boolean add(final Object o) {
        return this.addConnection((Connection)o);
    }
    
    public final Connection getSelected() {
        return this.selected;
    }
    
    public final void setForced(final boolean forced) {
        this.forced = forced;
    }
    
    public final void setSelected(final Connection connection) {
        logTrace(StringDecoder.lookupString("") + connection);
        // The connection leaves the waiting list even when it is already selected; the previous
        // selection is neither closed nor put back in the list.
        this.removeItem(connection);
        if (connection != this.selected) {
            logTrace(StringDecoder.lookupString("") + connection);
            this.selected = connection;
        }
    }
    
    /**
     * The selected connection is disconnected before it is released, and the slot is cleared even
     * when it was already empty.
     */
    public final void disconnectSelected() {
        if (this.selected != null) {
            this.selected.disconnect();
        }
        if (this.selected != null) {
            this.selected.release();
        }
        this.selected = null;
    }
    
    public final void discardConnection(final Connection connection) {
        if (connection instanceof ServerHandle) {
            logTrace(StringDecoder.lookupString("") + ((ServerHandle)connection).getPort());
        }
        else {
            logTrace(StringDecoder.lookupString("") + connection.getLabel());
        }
        // Unlike removeConnection, this leaves the selected slot alone even if the same connection
        // sits there.
        this.removeItem(connection);
    }
    
    public final void removeConnection(final Connection connection) {
        logTrace(StringDecoder.lookupString("") + connection);
        this.removeItem(connection);
        if (connection == this.selected) {
            logTrace(StringDecoder.lookupString("") + null);
            this.selected = null;
        }
    }
    
    public final boolean addConnection(final Connection connection) {
        // Server handles are logged by port, other connections by label.
        if (connection instanceof ServerHandle) {
            logTrace(StringDecoder.lookupString("") + ((ServerHandle)connection).getPort());
        }
        else {
            logTrace(StringDecoder.lookupString("") + connection.getLabel());
        }
        final boolean add = super.add(connection);
        logDebug(StringDecoder.lookupString("") + connection + ", " + this.size() + StringDecoder.lookupString(""));
        return add;
    }
    
    public final void setBusy(final boolean busy) {
        // Only a real change is logged and stored.
        if (busy != this.busy) {
            logDebug(StringDecoder.lookupString("") + busy);
            this.busy = busy;
        }
    }
    
    public MessageQueue() {
        this.busy = false;
        this.forced = false;
    }

    /** The account's queue of direct connections. */
    public MessageQueue(final ProtocolClient owner) {
        this();
    }

    /** Starts empty for a new sign-in: closes the chosen connection and forgets the waiting ones. */
    public final void init() {
        // Unlike drain, the waiting connections are dropped without being disconnected; only the
        // selected one is closed.
        this.disconnectSelected();
        this.clear();
        this.busy = false;
        this.forced = false;
    }

    public final boolean enqueue(final Connection connection) {
        return this.addConnection(connection);
    }
    
    public final boolean isActive() {
        // For example, an empty list with forced set still counts as active, as does an empty list
        // while busy.
        final boolean b = this.size() > 0 || this.busy || this.forced;
        logDebug(new StringBuilder().append(StringDecoder.lookupString("")).append(this.size()).append(", ").append((this.size() > 0) ? this.get(0) : StringDecoder.lookupString("")).append(", ").append(this.busy).append(", ").append(this.forced).toString());
        return b;
    }
    
    /** Closes the selected connection and the waiting ones. */
    public final void drain() {
        // The snapshot lets the list be emptied before any connection is disconnected, and the
        // selected one is closed last.
        final Object[] waiting = this.toArray();
        this.clear();
        for (final Object connection : waiting) {
            ((Connection)connection).disconnect();
            ((Connection)connection).release();
        }
        this.disconnectSelected();
    }

    public final boolean isBusy() {
        return this.busy;
    }

    /** The selected connection, which carries the packets sent directly. */
    public final ConnectionThread getSender() {
        // Returns null when nothing is selected; a selected connection that is not a
        // ConnectionThread makes the cast throw ClassCastException.
        return (ConnectionThread)this.selected;
    }

    public final boolean hasSelected() {
        return this.selected != null;
    }
}
