/*
 * Deferred job that sets one boolean flag on the given listings through the owner's transport. It
 * registers client callbacks first, and does nothing unless the client exists and is connected.
 */
package unnamed;

final class ContactsFlagTask implements Runnable {
    private SyncContext owner;
    private Listing[] contacts;
    private boolean flag;

    ContactsFlagTask(SyncContext owner, Listing[] contacts, boolean flag) {
        this.owner = owner;
        this.contacts = contacts;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.client.registerCallbacks();
            this.owner.transport2.updateFlag(this.contacts, this.flag);
        }
    }
}
