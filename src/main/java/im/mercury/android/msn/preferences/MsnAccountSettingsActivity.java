package im.mercury.android.msn.preferences;

import android.content.Context;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import im.mercury.android.core.SettingsBaseActivity;
import im.mercury.android.msn.account.MsnAccounts;

import unnamed.ResourceLookup;
import unnamed.StringUtil;
import unnamed.MsnSession;
import unnamed.UserProfile;
import unnamed.ThreadUtils;
import unnamed.PrefsReader;
import unnamed.StringDecoder;

public class MsnAccountSettingsActivity extends SettingsBaseActivity {
   MsnSession account;

   public static void launch(Context context, String account) {
      Intent intent = new Intent(context, MsnAccountSettingsActivity.class);
      intent.putExtra(StringDecoder.decode(""), account);
      context.startActivity(intent);
   }

   @Override
   protected final void bindPreference(Preference pref) {
      if (pref instanceof EditTextPreference && (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))
              || StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode(""))))) {
         EditTextPreference dialogPref = (EditTextPreference)pref;
         UserProfile opt = this.account.getOptions();
         String value;
         if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            value = opt.getDisplayName();
            dialogPref.setText(value);
            dialogPref.setSummary(dialogPref.getText());
         } else if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            value = opt.getAlternateName() != null ? opt.getAlternateName() : " ";
            dialogPref.setText(value);
            dialogPref.setSummary(dialogPref.getText());
         }

         dialogPref.setDialogTitle(dialogPref.getTitle());
         dialogPref.setOnPreferenceChangeListener(new SummaryUpdateListener(this));
      } else {
         if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            pref.setOnPreferenceClickListener(new ClearClickListener(this,"6"));
         }

         if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            pref.setOnPreferenceClickListener(new InfoClickListener(this, StringDecoder.decode("")));
            pref.setEnabled(this.account.getHost().isFullyOnline());
         }

         if (StringUtil.matches(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            PreferenceScreens.buildSettings(this.account, this, (PreferenceScreen)pref);
         }

         if (StringUtil.matches(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode(""))) && !this.account.getHost().hasFlag()) {
            pref.setEnabled(false);
            pref.setSummary(ResourceLookup.getString(StringDecoder.decode("")));
         }

         super.bindPreference(pref);
      }

   }

   @Override
   protected final void onDiscard() {
      super.onDiscard();
      ((PrefsReader) settings).saveToFile();
      ((PrefsReader) settings).notifyChanged();
   }

   @Override
   protected final void onPreferenceValueChanged(Preference pref, String value) {
      if (this.account.isReady()) {
         if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            this.account.getSettings().displayNameSetting.setValue(value);
            (new BlockThread(this, StringDecoder.decode(""), value)).start();
         } else if (StringUtil.compare(String.valueOf(pref.getTitle()), ResourceLookup.getString(StringDecoder.decode("")))) {
            this.account.getSettings().statusMessageSetting.setValue(value);
            (new RenameThread(this, StringDecoder.decode(""), value)).start();
         } else {
            super.onPreferenceValueChanged(pref, value);
         }
      }

   }

   @Override
   protected final void create() {
      String accountName = this.getIntent().getStringExtra(StringDecoder.decode(""));
      if (accountName == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         this.account = MsnAccounts.getAccount(accountName);
         if (!this.account.isReady()) {
            this.finishWithMessage(StringDecoder.decode(""));
         } else {
            this.settings = this.account.getSettings();
            this.init(2131034112);
            if (this.hasAccountAccess()) {
               this.requestAccountAccess(ResourceLookup.getString(StringDecoder.decode("")), this.account.getName());
            } else {
               this.setTitle(ResourceLookup.format(StringDecoder.decode(""), this.account.getName()));
            }

         }
      }
   }

   @Override
   protected final void stop() {
      if (this.account != null && this.account.isReady() && this.settingsChanged) {
         this.settingsChanged = false;
         ThreadUtils.startCallbackThread(StringDecoder.decode(""), new ReloadRunnable(this));
      }

   }
}
