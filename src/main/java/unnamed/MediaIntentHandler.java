package unnamed;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import im.mercury.android.core.AndroidApplication;
import im.mercury.android.debug.SafeBroadcastReceiver;

final class MediaIntentHandler extends SafeBroadcastReceiver {
    MediaIntentHandler(String debugTag) {
        super(debugTag);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // check and log intent data
        String action = intent.getAction();

        Logger.info(StringDecoder.decode("") + IntentFormatter.format(intent));

        if (MediaState.isDebugAction(action) && !MediaState.loggingEnabled) {
            MediaState.reset();

            Assertions.fail(StringDecoder.decode("") + intent.getAction() + ":\n\n" + IntentFormatter.format(intent));
        }

        if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.trackTitle = intent.getStringExtra(StringDecoder.decode(""));
            MediaState.trackArtist = intent.getStringExtra(StringDecoder.decode(""));
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.trackTitle = intent.getStringExtra(StringDecoder.decode(""));
            MediaState.trackArtist = intent.getStringExtra(StringDecoder.decode(""));
        } else if (action.equals(StringDecoder.decode(""))) {
            // look the track up in the media store by its id
            try {
                int playbackId = intent.getIntExtra(StringDecoder.decode(""), -1);

                if (playbackId > 0) {
                    String[] projection = new String[] {
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                    };

                    Cursor cursor = AndroidApplication.getAppContext().getContentResolver().query(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, playbackId), projection, null, null, null);

                    if (cursor == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(""));
                    }

                    try {
                        if (!cursor.moveToFirst()) {
                            throw new IllegalArgumentException(StringDecoder.decode(""));
                        }

                        MediaState.trackTitle = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                        MediaState.trackArtist = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Throwable e) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + intent);
            }
        } else {
            MediaState.trackTitle = intent.getStringExtra(StringDecoder.decode(""));
            MediaState.trackArtist = intent.getStringExtra(StringDecoder.decode(""));
        }

        // check player state
        if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = (intent.getLongExtra(StringDecoder.decode(""), 0) != 0);
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = intent.getBooleanExtra(StringDecoder.decode(""), false);
        } else if (action.startsWith(StringDecoder.decode(""))) {
            int playState = intent.getIntExtra(StringDecoder.decode(""), -1);

            MediaState.playing = (playState == 0 || playState == 1);
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = action.equals(StringDecoder.decode(""));
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = action.equals(StringDecoder.decode(""));
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = intent.getBooleanExtra(StringDecoder.decode(""), false);
        } else if (action.startsWith(StringDecoder.decode(""))) {
            MediaState.playing = (intent.getIntExtra(StringDecoder.decode(""), 0) == 1);
        } else {
            // no state available, assume playing
            MediaState.playing = true;
        }

        // notify anyone who is listening
        MediaState.notifyChanged();
    }
}
