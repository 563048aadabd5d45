package im.mercury.android.msn.preferences;

import unnamed.NotificationStyle;

final class PreferenceEntry {
	NotificationStyle type;
	String key;
	String summary;

	public PreferenceEntry(NotificationStyle style, String key, String summary) {
		type = style;
		this.key = key;
		this.summary = summary;
	}
}
