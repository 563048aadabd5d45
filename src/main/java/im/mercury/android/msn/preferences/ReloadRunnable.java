package im.mercury.android.msn.preferences;

import unnamed.PrefsReader;
import unnamed.Task;

final class ReloadRunnable extends Task {
   private MsnAccountSettingsActivity activity;

   ReloadRunnable(MsnAccountSettingsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void run() {
      ((PrefsReader) this.activity.settings).reload();
   }
}
