package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListTask2 extends MenuCommand
  {
    private ContactListActivity activity;
    private MsnSession model;
    
    ContactListTask2 ( ContactListActivity activity, MsnSession model )
      {
        super( 80 );
        this.activity = activity;
        this.model = model;
      }

    public final boolean execute()
      {
        if ( this.activity.isRunning() )
          if ( this.model.isActive() )
            this.model.getViewStack().applyToAll( true );
        return true;
      }
  }
