package unnamed;

final class ErrorLogTask extends Task
  {
    private ChannelSession session;
    
    ErrorLogTask ( ChannelSession session )
      { this.session = session; }
    
    public final void reportError ( String msg, String error, Throwable error2 )
      { super.reportError( msg, error + StringDecoder.decode( "" ) + this.session, error2 ); }
    
    public final void run()
      { this.session.getConnection().sendAcknowledge( this.session.address ); }
  }
