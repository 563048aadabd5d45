package im.mercury.android.msn.preferences;

import unnamed.AppLogger2;
import unnamed.StatusReceiver;
import unnamed.StringDecoder;

final class RenameThread extends Thread {
   private MsnAccountSettingsActivity activity;
   private String name;

   RenameThread(MsnAccountSettingsActivity activity, String threadName, String name) {
      super(threadName);
      this.activity = activity;
      this.name = name;
   }

   @Override
   public final void run() {
      try {
         this.activity.account.getStateDispatcher().updateStatus(this.name, this.activity.account.getSettings().showLocation.getBool() ? StatusReceiver.getDisplayName() : null);
      } catch (Exception ex) {
         AppLogger2.logError(StringDecoder.decode(""), ex);
      }
   }
}
