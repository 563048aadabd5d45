package im.mercury.android.preferences;

import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import im.mercury.android.core.RunningService;
import im.mercury.android.core.SettingsBaseActivity;
import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nl.danny.android.preferences.IconPreference;

import unnamed.BitmapUtils;
import unnamed.DialogHelper;
import unnamed.FileSet;
import unnamed.FileRecord;
import unnamed.ListUtils;
import unnamed.LocalizedResource;
import unnamed.LocaleManager;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.ThemeHolder;

public class GlobalSettingsActivity extends SettingsBaseActivity {
	FileSet emoticonRepository;
	private long lastRevision;
	private boolean repositoryChanged;
	/* Accounts UI state */
	List<String> enabledAccounts = new ArrayList<String>();
	boolean accountsChanged = false;

	final void refreshIfChanged() {
		if (this.emoticonRepository.getVersion() != this.lastRevision) {
			if (this.lastRevision != 0) {
				this.repositoryChanged = true;
			}

			this.lastRevision = this.emoticonRepository.getVersion();
			this.populateEmoticons((PreferenceGroup)this.findPreference(StringDecoder.decode("")));
			this.onContentChanged();
		}
	}

	private void populateEmoticons(PreferenceGroup target) {
		/* Empty the group */
		target.removeAll();

		/* Entry that opens the add emoticon screen */
		Preference addEntry = new Preference(this);
		addEntry.setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
		addEntry.setOnPreferenceClickListener(new OpenEmoticonsListener(this, StringDecoder.decode("")));
		target.addPreference(addEntry);

		for (FileRecord emoticon : this.emoticonRepository.getSortedFiles()) {
			/* Populate group */
			IconPreference entryEmoticon = new IconPreference(this);
			/* Editing actions */
			entryEmoticon.setOnPreferenceClickListener(new EmoticonOptionsListener(this, StringDecoder.decode(""), emoticon));
			/* The emoticon shortcut is the item title */
			entryEmoticon.setBitmap(BitmapUtils.loadScaledBitmap(emoticon.getLocation(), 31, 31));
			entryEmoticon.setTitle(emoticon.getKey());
			target.addPreference(entryEmoticon);
		}
	}

	/* Lets the listeners of this package flag pending changes on the inherited field */
	final void markSettingsChanged() {
		this.settingsChanged = true;
	}

	public static void launch(Context context) {
		context.startActivity(new Intent(context, GlobalSettingsActivity.class));
	}

	@Override
	protected final void onPreferenceSelected(Preference preference) {
		if (preference instanceof PreferenceGroup) {
			PreferenceGroup group = ((PreferenceGroup)preference);

			if (StringUtil.equalsIgnoreCaseNullable(String.valueOf(group.getTitle()), ResourceLookup.lookup(StringDecoder.decode("")))) {
				for (String account : MsnAccounts.getAccountNames()) {
					CheckBoxPreference accountToggle = new CheckBoxPreference(this);
					accountToggle.setChecked(this.enabledAccounts.contains(account));
					accountToggle.setTitle(account);
					accountToggle.setOnPreferenceChangeListener(new AccountCheckListener(this, "2"));
					group.addPreference(accountToggle);
				}

				/* Don't call super.onPreferenceSelected() */
				return;
			} else if (StringUtil.equalsIgnoreCaseNullable(String.valueOf(group.getTitle()), ResourceLookup.lookup(StringDecoder.decode("")))) {
				Locale[] availableLocales = LocaleManager.getAvailableLocales();
				for (Locale locale : availableLocales) {
					Preference entryLocale = new Preference(this);
					entryLocale.setEnabled(!LocalizedResource.parseLocale(ThemeHolder.localeSetting.get()).equals(locale));
					entryLocale.setTitle(LocaleManager.getLocaleDisplayName(locale));
					entryLocale.setSummary(ResourceLookup.lookupFormat(StringDecoder.decode(""), LocalizedResource.toLocaleTag(locale)));
					entryLocale.setOnPreferenceClickListener(new LocaleChangeListener(this, StringDecoder.decode(""), locale));
					group.addPreference(entryLocale);
				}
				preference.setSummary(LocaleManager.getLocaleDisplayName(LocalizedResource.parseLocale(ThemeHolder.localeSetting.get())) + StringDecoder.decode(""));

				/* Don't call super.onPreferenceSelected() */
				return;
			}
		}

		super.onPreferenceSelected (preference);
	}

	@Override
	protected final void onDiscard() {
		this.enabledAccounts.clear();
		this.settings.clearWithoutListeners();
		ThemeHolder.resetCache();
		LocaleManager.initSystemBundle();
		finishWithMessage(StringDecoder.decode(""));
		launch (this);
	}

	@Override
	protected final void onPreferenceValueChanged(Preference target, String value) {
		super.onPreferenceValueChanged(target, value);

		if (StringUtil.compare (target.getKey (), StringDecoder.decode(""))) {
			/* Turn off the service */
			RunningService.stop();
		}

		if (StringUtil.compare (target.getKey (), StringDecoder.decode(""))) {
			DialogHelper.showInfoDialog(this, ResourceLookup.lookup(StringDecoder.decode("")));
		}
	}

	@Override
	protected final void create() {
		if (this.emoticonRepository == null) {
			this.emoticonRepository = EmoticonManager.getCustomSet();
		}

		this.enabledAccounts.addAll(Arrays.asList(ThemeHolder.enabledAccountsSetting.getItems (";")));
		this.settings = ThemeHolder.loadSettings ();
		this.init(2131034113);

		setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
	}

	@Override
	public final void destroy() {
		this.enabledAccounts.clear();
	}

	@Override
	protected final void start() {
		refreshIfChanged();
	}

	@Override
	protected final void stop() {
		if (this.settingsChanged) {
			this.settingsChanged = false;

			if (this.accountsChanged) {
				this.accountsChanged = false;
				/* Update enabled accounts list */
				this.enabledAccounts = ListUtils.removeDuplicates (this.enabledAccounts);
				ThemeHolder.enabledAccountsSetting.setItems (this.enabledAccounts.toArray(new String[] {}), ";");
			}

			ThemeHolder.commit();
			RunningService.refreshNotification();
		}

		if (this.repositoryChanged) {
			this.repositoryChanged = false;

			this.emoticonRepository.save();
		}
	}
}
