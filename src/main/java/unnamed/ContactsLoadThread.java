/*
 * Named thread that posts an OPENED event for one listing to the client's event log. It does not
 * check that the client is present or connected.
 */
package unnamed;

final class ContactsLoadThread extends Thread {
    private SyncContext owner;
    private Listing contact;

    ContactsLoadThread(SyncContext owner, String s, Listing contact) {
        super(s);
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final void run() {
        this.owner.client.getEventLog().postEvent(null, this.contact, EventType3.OPENED);
    }
}
