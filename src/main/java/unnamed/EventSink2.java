package unnamed;

public interface EventSink2 extends BaseEventSink
{

    public abstract void handleResponse(ContactEntry contact, EventType2 event);
}
