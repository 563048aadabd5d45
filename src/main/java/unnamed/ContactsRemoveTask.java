/*
 * Deferred job that removes the target group through the owner's transport. It registers client
 * callbacks first, and does nothing unless the client exists and is connected.
 */
package unnamed;

final class ContactsRemoveTask implements Runnable {
    private SyncContext owner;
    private ContactEntry target;

    ContactsRemoveTask(SyncContext owner, ContactEntry target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.client.registerCallbacks();
            this.owner.transport2.removeGroup(this.target);
        }
    }
}
