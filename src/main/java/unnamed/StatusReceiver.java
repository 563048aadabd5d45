package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import im.mercury.android.debug.SafeBroadcastReceiver;

/** Follows the music player's broadcasts: the playing track is sent as the account's current media. */
public class StatusReceiver extends ActionReceiverBase {
	private static String current;

	/** The playing track, "artist - title", or null when nothing plays. */
	public static String getDisplayName() {
		return current;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	protected final SafeBroadcastReceiver createReceiver() {
		return new SafeBroadcastReceiver(StringDecoder.decode("")) {
			@Override
			public void handleIntent(Intent intent) {
				String track = intent.getStringExtra("track");
				String artist = intent.getStringExtra("artist");
				boolean playing = intent.getBooleanExtra("playing", track != null);
				current = playing && track != null ? (artist != null ? artist + " - " + track : track) : null;
			}
		};
	}

	@Override
	protected final void configureFilter(IntentFilter filter) {
		filter.addAction("com.android.music.metachanged");
		filter.addAction("com.android.music.playstatechanged");
	}
}
