package unnamed;

final class ServiceResultCallback extends BaseAction {

    private SyncContext owner;

    private String tag;

    private Listing contact;

    ServiceResultCallback(SyncContext owner, String tag, Listing contact) {
        super((byte) 0);
        this.owner = owner;
        this.tag = tag;
        this.contact = contact;
    }

    @Override
    public final void onResult(Arguments result) {
        if (result.has(StringDecoder.decode(""))) {
            ServerEnvironment endpoint = result.getServerEnvironment(StringDecoder.decode(""));
            ChatRoom chatRoom = new ChatRoom(this.owner.client, endpoint, this.tag, false, this.contact, result.getValue(3));
            chatRoom.start(StringDecoder.decode("") + this.contact.getKey());
        } else if (result.has(StringDecoder.decode(""))) {
            this.owner.client.getEventLog().postEvent(this.tag, null, EventType3.DECLINED);
        } else if (result.has(StringDecoder.decode(""))) {
            this.owner.client.getEventLog().postEvent(this.tag, null, EventType3.FAILED);
        } else {
            Notifier.warn(StringDecoder.decode("") + result);
            this.owner.client.getEventLog().postEvent(this.tag, null, EventType3.FAILED);
        }
    }

    @Override
    public final void onTimeout(long expirationTime) {
        this.owner.client.getEventLog().postEvent(this.tag, null, EventType3.FAILED);
    }
}
