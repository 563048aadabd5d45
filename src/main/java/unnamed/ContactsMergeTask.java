/*
 * Deferred job that hands the given listings, together with the first and second target entries,
 * to the transport's transferContacts. It registers client callbacks first, and does nothing
 * unless the client exists and is connected.
 */
package unnamed;

final class ContactsMergeTask implements Runnable {
    private SyncContext owner;
    private Listing[] contacts;
    private ContactEntry firstTarget;
    private ContactEntry secondTarget;

    ContactsMergeTask(SyncContext owner, Listing[] contacts, ContactEntry firstTarget, ContactEntry secondTarget) {
        this.owner = owner;
        this.contacts = contacts;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.client.registerCallbacks();
            this.owner.transport2.transferContacts(this.contacts, this.firstTarget, this.secondTarget);
        }
    }
}
