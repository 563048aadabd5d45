package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;

/**
 * Records 16-bit mono PCM at 8 kHz from the microphone on its own thread.
 */
public final class AudioRecorder {
	private static final int SAMPLE_RATE = 8000;

	private final RecordingEventListener listener;
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();
	private AudioRecord record;
	private int bufferSize;
	private volatile boolean recording;
	private volatile boolean canContinue;
	private volatile boolean cancelled;
	private Thread worker;

	public AudioRecorder(RecordingEventListener listener) {
		this.listener = listener;
	}

	public final void prepare() {
		bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
		record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize);
	}

	public final synchronized void startRecording() {
		if (recording) {
			return;
		}
		// A recording that was just stopped may still be reading its last chunk: let it end first.
		if (worker != null) {
			try {
				worker.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		data.reset();
		cancelled = false;
		canContinue = true;
		recording = true;
		worker = new WorkerThread2(this, StringDecoder.lookupString(""));
		worker.start();
	}

	final void recordLoop() {
		byte[] chunk = new byte[bufferSize];
		try {
			record.startRecording();
			while (recording && canContinue) {
				int read = record.read(chunk, 0, chunk.length);
				if (read < 0) {
					throw new IllegalStateException(StringDecoder.lookupString("") + read);
				}
				data.write(chunk, 0, read);
				listener.onProgress(data.size() * 1000L / (SAMPLE_RATE * 2));
			}
			record.stop();
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.lookupString(""), e);
			if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
				record.stop();
			}
			recording = false;
			listener.onError();
			return;
		}
		recording = false;
		if (!cancelled) {
			listener.onComplete();
		}
	}

	public final void stopRecording() {
		recording = false;
	}

	public final void cancel() {
		cancelled = true;
		recording = false;
	}

	public final boolean isRecording() {
		return recording;
	}

	public final void setCanContinue(boolean canContinue) {
		this.canContinue = canContinue;
	}

	public final byte[] getData() {
		return data.toByteArray();
	}
}
