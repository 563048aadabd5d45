package unnamed;

final class DispatchTask extends Task
  {
    private ChannelSession session;
    private ItemData payload;
    
    DispatchTask ( ChannelSession session, ItemData payload )
      {
        this.session = session;
        this.payload = payload;
      }
    
    public final void run()
      { this.session.sendItem( this.payload ); }
  }
