/*
 * Deferred job that moves the given listings to the target entry through the owner's transport. It
 * registers client callbacks first, and does nothing unless the client exists and is connected.
 */
package unnamed;

final class ContactsMoveTask implements Runnable {
    private SyncContext owner;
    private Listing[] contacts;
    private ContactEntry target;

    ContactsMoveTask(SyncContext owner, Listing[] contacts, ContactEntry target) {
        this.owner = owner;
        this.contacts = contacts;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.client.registerCallbacks();
            this.owner.transport2.moveContacts(this.contacts, this.target);
        }
    }
}
