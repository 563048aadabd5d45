package im.mercury.android.msn.preferences;

import android.preference.EditTextPreference;
import android.preference.Preference;

final class SummaryUpdateListener implements Preference.OnPreferenceChangeListener {
   private MsnAccountSettingsActivity activity;

   SummaryUpdateListener(MsnAccountSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      String value = String.valueOf(newValue);
      ((EditTextPreference)preference).setSummary(value);
      this.activity.onPreferenceValueChanged(preference, value);
      return true;
   }
}
