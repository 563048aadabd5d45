package unnamed;

final class DeliveryListener extends MessageStore
  {
    private ChannelSession session;
    
    DeliveryListener ( ChannelSession session )
      { this.session = session; }
    
    public final void onModeChanged ( Listing receiver, boolean isArrived )
      {
        if ( !isArrived )
          if ( this.session.client != null )
            this.session.client.getEventSource().fireAddressEvent( this.session.address, receiver, EventType3.UNDELIVERED );
      }
  }
