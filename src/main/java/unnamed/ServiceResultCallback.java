/*
 * Callback for a reply to a request made on behalf of one listing. One reply type opens a ChatRoom
 * on the named endpoint and starts it under a name ending in the listing's key. The other outcomes
 * report back through the event log under the stored tag: a decline reply gives DECLINED, and a
 * failure reply, an unrecognised reply or a timeout give FAILED.
 */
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
    public final void onEvent(Packet result) {
        if (result.hasType(StringDecoder.decode(""))) {
            ServerEnvironment endpoint = result.createNamed(StringDecoder.decode(""));
            ChatRoom chatRoom = new ChatRoom(this.owner.client, endpoint, this.tag, false, this.contact, result.getField(3));
            chatRoom.start(StringDecoder.decode("") + this.contact.getKey());
        } else if (result.hasType(StringDecoder.decode(""))) {
            // Dispatched with a null payload, so listeners get only the tag and the event type.
            this.owner.client.getEventLog().dispatchNamed(this.tag, null, EventType3.DECLINED);
        } else if (result.hasType(StringDecoder.decode(""))) {
            this.owner.client.getEventLog().dispatchNamed(this.tag, null, EventType3.FAILED);
        } else {
            // An unrecognised reply is logged in full before being treated as a failure.
            Logger.warning(StringDecoder.decode("") + result);
            this.owner.client.getEventLog().dispatchNamed(this.tag, null, EventType3.FAILED);
        }
    }

    @Override
    public final void onTimeout(long expirationTime) {
        this.owner.client.getEventLog().dispatchNamed(this.tag, null, EventType3.FAILED);
    }
}
