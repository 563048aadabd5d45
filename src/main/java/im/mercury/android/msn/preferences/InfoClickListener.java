package im.mercury.android.msn.preferences;

import android.preference.Preference;

import unnamed.IntentFormatter;
import unnamed.PreferenceClickHandler;
import unnamed.StringDecoder;

final class InfoClickListener extends PreferenceClickHandler {
   private MsnAccountSettingsActivity activity;

   InfoClickListener(MsnAccountSettingsActivity activity, String info) {
      super(info);
      this.activity = activity;
   }

   @Override
   public final boolean handleClick(Preference preference) {
      if (this.activity.account.isReady()) {
         IntentFormatter.viewLink(this.activity, StringDecoder.decode(
                 ""));
      }

      return true;
   }
}
