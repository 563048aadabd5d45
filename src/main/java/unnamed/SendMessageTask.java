package unnamed;

final class SendMessageTask extends AsyncLoader
  {
    private ChannelSession session;
    private Listing target;
    
    SendMessageTask ( ChannelSession session, ChannelSession loaderSession, String feature, Listing contact )
      {
        super( loaderSession, feature );
        this.session = session;
        this.target = contact;
        load();
      }
    
    public final void onData ( ChatRoom session )
      {
        session.sendBanRequest( this.target );
        this.session.showStatus( ResourceLookup.getString( StringDecoder.decode( "" ), this.session.getDisplayName( this.target ) ) );
      }

    public final void onEmpty()
      {
        this.session.showStatus( ResourceLookup.getString( StringDecoder.decode( "" ), this.session.getDisplayName( this.target ), this.session.getDisplayName( this.session.getPeer() ) ) );
      }
  }
