package unnamed;

final class QueuedTaskRunner extends Task
  {
    private ChannelSession session;
    
    QueuedTaskRunner ( ChannelSession session )
      { this.session = session; }
    
    public final void run()
      {
        ChatRoom session = this.session.getChatClient( true );
        if ( session != null )
          session.sendPing();
        else
          this.session.handleConnectFailure( null );
      }
  }
