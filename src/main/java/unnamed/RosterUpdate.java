package unnamed;

/**
 * A contact's presence line from the server (status, address, display name, client capabilities): the contact it
 * names, the values it carries, and what they change against what the contact shows now.
 */
final class RosterUpdate {
    private final Listing listing;
    private final AppState presence;
    private final String displayName;
    private final long group;
    private final boolean added;
    private final boolean presenceChanged;
    private final boolean renamed;

    RosterUpdate(ProtocolClient context, Packet cmd) {
        int nameIndex;

        // From version 14 to 17 the network stands in its own field; later versions put it before the address.
        if (context.getProtocolVersion() >= 14 && context.getProtocolVersion() < 18) {
            listing = context.resolveNode(cmd.getField(1), ContextHelper.fromId(cmd.getInt(2)));
            nameIndex = 3;
        } else {
            listing = context.findNode(cmd.getField(1));
            nameIndex = 2;
        }

        presence = AppState.parse(cmd.getField(0), AppState.NONE);
        displayName = cmd.size() > nameIndex ? cmd.getDecodedAt(nameIndex) : listing.getDisplayName();
        group = cmd.size() > nameIndex + 1 ? cmd.getLongAt(nameIndex + 1) : 0L;

        added = listing.isInitial();
        presenceChanged = listing.getPresence() != presence;
        renamed = !listing.hasName(displayName);
    }

    public final Listing getListing() {
        return listing;
    }

    public final AppState getPresence() {
        return presence;
    }

    /** The line carries no personal message: the one the contact has stays. */
    public final String getStatusText() {
        return listing.getStatusText();
    }

    public final String getDisplayName() {
        return displayName;
    }

    /** The capability bits of the contact's client. */
    public final long getGroup() {
        return group;
    }

    public final boolean isAdded() {
        return added;
    }

    public final boolean isPresenceChanged() {
        return presenceChanged;
    }

    public final boolean isRenamed() {
        return renamed;
    }

    /** The contact went offline or hides. */
    public final boolean isDeleted() {
        return presence == AppState.OFFLINE || presence == AppState.APPEAR_OFFLINE;
    }
}
