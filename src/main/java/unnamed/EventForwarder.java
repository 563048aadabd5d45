package unnamed;

final class EventForwarder implements RequestHandler {

    private SelectionHandler handler;

    EventForwarder(SelectionHandler producer) {
        this.handler = producer;
    }

    @Override
    public final void handleResponse(String tag, Listing author, EventType3 eventType, Object arg1, Object arg2) {
        if (eventType == EventType3.ADDED || eventType == EventType3.REMOVED) {
            if (author != null) {
                this.handler.store(author, eventType == EventType3.ADDED, (ItemData) arg1);
            }
        }
    }

    @Override
    public final void handleEvent(ServiceAddress service, Listing eventSource, EventType3 eventType, Object arg) {
        handleResponse(null, eventSource, eventType, arg, null);
    }
}
