package unnamed;

final class DeliveryListener extends MessageStore
  {
    private ChannelSession session;
    
    DeliveryListener ( ChannelSession session )
      { this.session = session; }
    
    public final void onDelivered ( Listing receiver, boolean isArrived )
      {
        if ( !isArrived )
          if ( this.session.client != null )
            this.session.client.getDispatcher().notifyEvent( this.session.address, receiver, EventType3.UNDELIVERED );
      }
  }
