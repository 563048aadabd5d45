package unnamed;

final class DispatchTask extends Task
  {
    private ChatSession session;
    private ItemData payload;
    
    DispatchTask ( ChatSession session, ItemData payload )
      {
        this.session = session;
        this.payload = payload;
      }
    
    public final void run()
      { this.session.sendItem( this.payload ); }
  }
