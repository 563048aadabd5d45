package im.mercury.android.msn.contactlist;

import im.mercury.android.core.BaseActivity;

import unnamed.RosterAdapter;
import unnamed.StringDecoder;

final class ContactListTitle extends RosterAdapter {
	private ContactListActivity activity;
	
	ContactListTitle(ContactListActivity host, BaseActivity listActivity) {
		super(listActivity);
		activity = host;
	}

	@Override
	public final String getDebugInfo() {
		String display;
		if(activity.session != null) {
			display = StringDecoder.decode("") + 
                    activity.session.isReady();
		}
		else {
			display = StringDecoder.decode(
                    "");
		}
		return display;
	}
}
