/*
 * Deferred job that sets a group label on the target entry through the owner's transport. It runs
 * only while the client is connected and, unlike the other tasks here, registers no callbacks.
 */
package unnamed;

final class ContactsLabelTask implements Runnable {
    private SyncContext owner;
    private ContactEntry target;
    private String label;

    ContactsLabelTask(SyncContext owner, ContactEntry target, String label) {
        this.owner = owner;
        this.target = target;
        this.label = label;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.transport2.setGroupLabel(this.target, this.label);
        }
    }
}
