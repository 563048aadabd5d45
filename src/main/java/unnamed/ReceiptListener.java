package unnamed;

final class ReceiptListener extends MessageStore
  {
    private ChatSession session;
    
    ReceiptListener ( ChatSession session )
      { this.session = session; }
    
    public final void onDelivered ( Listing receiver, boolean isArrived )
      {
        if ( !isArrived )
          if ( this.session.client != null )
            this.session.client.getDispatcher().notifyEvent( this.session.address, receiver, EventType3.UNDELIVERED );
      }
  }
