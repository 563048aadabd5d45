package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import im.mercury.android.debug.SafeBroadcastReceiver;

/** Follows the music player's broadcasts: the playing track is sent as the account's current media. */
public class StatusReceiver extends ActionReceiverBase {
	private static String current;
	private static final java.util.List listeners = new java.util.ArrayList();

	/** Runs the callback each time the playing track changes. */
	public static void register(Runnable callback) {
		synchronized (listeners) {
			listeners.add(callback);
		}
	}

	private static void notifyListeners() {
		Runnable[] callbacks;
		synchronized (listeners) {
			callbacks = (Runnable[]) listeners.toArray(new Runnable[0]);
		}
		for (Runnable callback : callbacks) {
			callback.run();
		}
	}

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
				String track = intent.getStringExtra(StringDecoder.decode(""));
				String artist = intent.getStringExtra(StringDecoder.decode(""));
				boolean playing = intent.getBooleanExtra(StringDecoder.decode(""), track != null);
				String playingNow = playing && track != null ? (artist != null ? artist + " - " + track : track) : null;
				if (!StringUtil.equal(current, playingNow)) {
					current = playingNow;
					notifyListeners();
				}
			}
		};
	}

	@Override
	protected final void configureFilter(IntentFilter filter) {
		filter.addAction(StringDecoder.decode(""));
		filter.addAction(StringDecoder.decode(""));
	}
}
