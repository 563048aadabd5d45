package im.mercury.android.msn.contactlist;

import android.graphics.Bitmap;

import unnamed.AppLogger;
import unnamed.StringDecoder;
import unnamed.Task;

final class AvatarUpdateTask extends Task {
	private ContactListActivity activity;
	private Bitmap avatar;

	AvatarUpdateTask(ContactListActivity host, Bitmap graphic) {
		super();
		activity = host;
		avatar = graphic;
	}

	@Override
	public final void run() {
		AppLogger.avatarLog.log(StringDecoder.decode(
                ""));
		activity.session.getConnection().setAvatar(avatar);
		activity.contactList.clearCache();
		activity.refreshAll();
	}
}
