package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.ResourceLookup;
import unnamed.PreferenceClickHandler;
import unnamed.DialogHelper;
import unnamed.StringDecoder;

final class ClearClickListener extends PreferenceClickHandler {
   private MsnAccountSettingsActivity activity;

   ClearClickListener(MsnAccountSettingsActivity activity, String info) {
      super(info);
      this.activity = activity;
   }

   @Override
   public final boolean handleClick(Preference preference) {
      if (this.activity.account.isReady()) {
         this.activity.account.getHost().registerCallbacks();
         DialogHelper.showInfoDialog(this.activity, ResourceLookup.getString(StringDecoder.decode("")));
      }

      return true;
   }
}
