package unnamed;

/**
 * Told by {@link AudioRecorder} how a recording goes: progress in milliseconds recorded, the end, or a failure.
 */
public interface RecordingEventListener {
    void onError();

    void onComplete();

    void onProgress(long progress);
}
