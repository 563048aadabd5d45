package unnamed;

final class ChatEventListener implements RequestHandler
  {
    private ChannelSession session;

    ChatEventListener ( ChannelSession session )
      { this.session = session; }
    
    private boolean isTargeted ( String email, Listing receiver )
      { return this.session.hasParticipant( email ) || email == null && receiver != null && this.session.isOneToOne() && receiver.equals( this.session.getPeer() ); }

    public final void handleResponse ( String senderEmail, Listing receiver, EventType3 type, Object statusOrDate, Object message )
      {
        if ( isTargeted( senderEmail, receiver ) )
          try
            { this.session.handleEvent( receiver, type, statusOrDate, message ); }
          catch ( Throwable e )
            {
              AppLogger2.logErrorWithExtra( StringDecoder.decode( "" ), e, StringDecoder.decode( "" ) + this + StringDecoder.decode( "" ) + receiver + StringDecoder.decode( "" ) + type + ( statusOrDate != null ? StringDecoder.decode( "" ) + statusOrDate : "" ) + ( message != null ? StringDecoder.decode( "" ) + message : "" ) );
            }
      }
    
    public final void handleEvent ( ServiceAddress contextService, Listing receiver, EventType3 type, Object status )
      {
        if ( this.session.address == null )
          throw new NullPointerException( StringDecoder.decode( "" ) + this.session );
        if ( this.session.matchesAddress( contextService ) )
          this.session.handleEvent( receiver, type, status, null );
      }
  }
