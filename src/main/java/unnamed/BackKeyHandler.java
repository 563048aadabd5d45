package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class BackKeyHandler extends Task {
   private ContactListActivity activity;

   BackKeyHandler(ContactListActivity activity) {
      super(31);
      this.activity = activity;
   }

   @Override
   public final boolean perform() {
      if (this.activity.isRunning()) {
         this.activity.handleBackKey();
      }

      return true;
   }
}
