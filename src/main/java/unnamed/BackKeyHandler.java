package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class BackKeyHandler extends MenuCommand {
   private ContactListActivity activity;

   BackKeyHandler(ContactListActivity activity) {
      super(31);
      this.activity = activity;
   }

   @Override
   public final boolean execute() {
      if (this.activity.isRunning()) {
         this.activity.handleBackKey();
      }

      return true;
   }
}
