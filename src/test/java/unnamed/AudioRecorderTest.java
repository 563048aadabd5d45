package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The voice clip recorder, on Robolectric's microphone: a source that the test writes. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    private final CountDownLatch ended = new CountDownLatch(1);
    private final RecordingEventListener listener = new RecordingEventListener() {
        @Override
        public void onError() {
            ended.countDown();
        }

        @Override
        public void onComplete() {
            ended.countDown();
        }

        @Override
        public void onProgress(long progress) {
        }
    };
    private AudioRecord microphone;

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test(timeout = 10000)
    public void aFailedReadStopsTheMicrophone() throws InterruptedException {
        ShadowAudioRecord.setSourceProvider(record -> {
            microphone = record;
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    return AudioRecord.ERROR_INVALID_OPERATION;
                }
            };
        });
        AudioRecorder recorder = new AudioRecorder(listener);
        recorder.prepare();

        recorder.startRecording();

        assertTrue(ended.await(5, TimeUnit.SECONDS));
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
    }

    @Test(timeout = 10000)
    public void aRecordingStartedRightAfterAStopIsReadByOneThread() throws InterruptedException {
        Set<Thread> readers = ConcurrentHashMap.newKeySet();
        CountDownLatch firstRead = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                readers.add(Thread.currentThread());
                firstRead.countDown();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        AudioRecorder recorder = new AudioRecorder(listener);
        recorder.prepare();
        recorder.startRecording();
        assertTrue(firstRead.await(5, TimeUnit.SECONDS));

        recorder.stopRecording();
        recorder.startRecording();
        readers.clear();
        Thread.sleep(200);
        recorder.cancel();

        assertEquals(1, readers.size());
    }
}
