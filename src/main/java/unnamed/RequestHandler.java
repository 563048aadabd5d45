package unnamed;

public interface RequestHandler extends ProtocolListener {
   void handleResponse(String name, Listing listing, EventType3 type, Object first, Object second);

   void handleEvent(ServiceAddress address, Listing listing, EventType3 type, Object data);
}
