package unnamed;

final class ForwardingListener implements ScreenListener
  {
    private ChannelSession session;
    
    ForwardingListener ( ChannelSession target )
      { this.session = target; }
    
    public final void onEvent ( Listing origin, EventType baseType, Object originalData, Object eventArg )
      {
        if ( this.session.view != null )
          if ( this.session.isParticipant( origin ) || origin.isOwn() )
            this.session.handleSessionEvent( origin, baseType, originalData, eventArg );
      }
  }
