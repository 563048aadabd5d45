/*
 * Deferred job that asks the transport to refresh contacts for a query string, and only while the
 * client is connected.
 */
package unnamed;

final class ContactsRefreshTask implements Runnable {
    private SyncContext owner;
    private String query;

    ContactsRefreshTask(SyncContext owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void run() {
        if (this.owner.client != null && this.owner.client.isConnected()) {
            this.owner.transport2.refreshContacts(this.query);
        }
    }
}
