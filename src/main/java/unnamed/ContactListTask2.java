package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListTask2 extends TimedTask
  {
    private ContactListActivity activity;
    private MsnSession model;
    
    ContactListTask2 ( ContactListActivity activity, MsnSession model )
      {
        super( 80 );
        this.activity = activity;
        this.model = model;
      }

    public final boolean onTick()
      {
        if ( this.activity.isRunning() )
          if ( this.model.isActive() )
            this.model.getViewStack().refresh( true );
        return true;
      }
  }
