package unnamed;

final class ContactsLoadThread extends Thread {
    private SyncContext owner;
    private CacheItem contact;

    ContactsLoadThread(SyncContext owner, String s, CacheItem contact) {
        super(s);
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final void run() {
        this.owner.client.getEventLog().postEvent(null, this.contact, EventType3.OPENED);
    }
}
