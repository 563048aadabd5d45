package im.mercury.android.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

/**
 * Keeps the count of unread conversations and shows it on the launcher icon.
 */
public final class UnreadBadge {
	private static int unread;

	private UnreadBadge() {
	}

	public static synchronized void addUnread(Context context, int amount) {
		unread = Math.max(0, unread + amount);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ComponentName launcher = (launch != null) ? launch.getComponent() : null;
		if (launcher == null) {
			return;
		}
		Intent badge = new Intent(StringDecoder.decode(""));
		badge.putExtra(StringDecoder.decode(""), unread);
		badge.putExtra(StringDecoder.decode(""), launcher.getPackageName());
		badge.putExtra(StringDecoder.decode(""), launcher.getClassName());
		context.sendBroadcast(badge);
	}
}
