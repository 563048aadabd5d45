package im.mercury.android.msn.preferences;

import unnamed.AppLogger2;
import unnamed.StringDecoder;

final class BlockThread extends Thread {
   private MsnAccountSettingsActivity activity;
   private String name;

   BlockThread(MsnAccountSettingsActivity activity, String threadName, String name) {
      super(threadName);
      this.activity = activity;
      this.name = name;
   }

   @Override
   public final void run() {
      try {
         this.activity.account.getStateDispatcher().sendDisplayName(this.name, true);
      } catch (Exception ex) {
         AppLogger2.logError(StringDecoder.decode(""), ex);
      }
   }
}
