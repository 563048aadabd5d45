package im.mercury.android.preferences;

import android.app.AlertDialog;
import android.preference.Preference;

import unnamed.FileRecord;
import unnamed.PreferenceClickHandler;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class EmoticonOptionsListener extends PreferenceClickHandler {
	final GlobalSettingsActivity activity;
	final FileRecord emoticon;
	private String[] options = new String[] {
		ResourceLookup.lookup(StringDecoder.decode("")),
		ResourceLookup.lookup(StringDecoder.decode(""))
	};

	EmoticonOptionsListener(GlobalSettingsActivity activity, String token, FileRecord emoticon) {
		super(token);
		this.activity = activity;
		this.emoticon = emoticon;
	}

	public final boolean handleClick(Preference target) {
		AlertDialog.Builder choose = new AlertDialog.Builder(this.activity);
		choose
			.setTitle(ResourceLookup.lookup(StringDecoder.decode("")))
			.setItems(this.options, new EmoticonActionListener(this, StringDecoder.decode("")))
			.show();
		return true;
	}
}
