package unnamed;

public interface EventSink2 extends ProtocolListener
{

    public abstract void handleResponse(ContactEntry contact, EventType2 event);
}
