package unnamed;

/**
 * The protocol handler of the notification connection: handles the server's commands and sends the user's
 * name, status, presence and picture. The default methods are the other names callers use for the same jobs.
 */
public interface StateDispatcher {
    void disconnect();

    void sendAuthRequest();

    boolean handleCommand(Packet cmd);

    boolean handleMessageCommand(Packet cmd, String content);

    boolean handleExtensionCommand(Packet cmd, ResponseMessage msg);

    boolean handleEventCommand(Packet cmd, SerializedMessage packet);

    /** Sends the display name. */
    void sendStatusMessage(String newStatus, boolean isUser);

    /** Sends the personal message and the current media text. */
    void updateStatus(String message, String textStatus);

    void sendCurrentPresence(AppState presence);

    void setAvatarData(byte[] buf);

    void onStart();

    void onStop();

    ConnectionState getCategory();

    /** Puts the contacts on the contact list (true) or takes them off it (false). */
    void updateFlag(Listing[] contacts, boolean flag);

    void setBlocked(Listing[] contacts, boolean blocked);

    /** Adds the contacts to the group; with no group, to the contact list. */
    void moveContacts(Listing[] contacts, ContactEntry group);

    /** Takes the contacts out of the group; with no group, off the contact list. */
    void removeContacts(Listing[] contacts, ContactEntry group);

    void transferContacts(Listing[] contacts, ContactEntry from, ContactEntry to);

    void setGroupLabel(ContactEntry group, String label);

    void removeGroup(ContactEntry group);

    /** Asks the server for the contact list changed since the given list version. */
    void refreshContacts(String version);

    SyncMode getMode();

    /** Fetches the sign-in ticket of the host under the policy into the session's host cache. */
    void resolve(String host, String policy);

    default void sendDisplayName(String name, boolean isUser) {
        sendStatusMessage(name, isUser);
    }

    default void updateStatus(String name, boolean isUser) {
        sendStatusMessage(name, isUser);
    }

    default void updateLocation(String message, String textStatus) {
        updateStatus(message, textStatus);
    }

    default void writeBytes(byte[] data) {
        setAvatarData(data);
    }

    default ConnectionState getSessionRecord() {
        return getCategory();
    }

    default ConnectionState getController() {
        return getSessionRecord();
    }
}
