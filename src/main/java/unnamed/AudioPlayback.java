package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public final class AudioPlayback {
	public static void playPcm(byte[] pcmData) {
		AudioRouting.setSpeakerphoneOn(true);
		try {
			AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000,
					AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, pcmData.length / 2,
					AudioTrack.MODE_STREAM);
			int playState = audioTrack.getPlayState();
			try {
				audioTrack.play();
			} catch (IllegalStateException e) {
				throw new RuntimeException(StringDecoder.decode("") + playState, e);
			}
			audioTrack.write(pcmData, 0, pcmData.length);
			audioTrack.flush();
			for (int remainingWait = 15000, lastPosition = 0; remainingWait >= 0
					&& lastPosition != audioTrack.getPlaybackHeadPosition(); remainingWait -= 100) {
				lastPosition = audioTrack.getPlaybackHeadPosition();
				ThreadUtils.sleep(100L);
			}
			audioTrack.stop();
			audioTrack.release();
		} catch (IllegalArgumentException e) {
		} catch (Exception e) {
			Logger.logException(StringDecoder.decode(""), e);
		}
		AudioRouting.setSpeakerphoneOn(false);
	}
}
