package unnamed;

final class ContactsBlockTask implements Runnable {
    private SyncContext owner;
    private Listing[] contacts;
    private boolean blocked;

    ContactsBlockTask(SyncContext owner, Listing[] contacts, boolean blocked) {
        this.owner = owner;
        this.contacts = contacts;
        this.blocked = blocked;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.client.registerCallbacks();
            this.owner.transport2.setBlocked(this.contacts, this.blocked);
        }
    }
}
