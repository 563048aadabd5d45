package unnamed;

final class ResponseHandler2 extends BaseAction
  {
    private ChannelSession session;
    private Listing target;
    private ItemData payload;

    ResponseHandler2 ( ChannelSession session, Listing target, ItemData payload )
      {
        super( ( byte ) 0 );
        this.session = session;
        this.target = target;
        this.payload = payload;
      }
    
    public final void onResponse ( Packet c )
      {
        if ( c.hasKeyword( StringDecoder.decode( "" ) ) )
          this.session.client.getEventSource().dispatchNamedTraced( null, this.target, EventType3.RESPONSE_EVENT, this.payload, StringDecoder.decode( "" ) );
        else if ( c.hasKeyword( StringDecoder.decode( "" ) ) )
          this.session.client.getEventSource().fireMessageEvent( null, this.target, EventType3.STATUS_EVENT, this.payload );
        else
          Logger.logError( StringDecoder.decode( "" ) + c );
      }
  }
