package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

final class ProgressPoller implements Runnable {
    private WeakReference viewRef;
    private Handler handler;

    public ProgressPoller(VideoPlayerView view) {
        viewRef = new WeakReference(view);
        handler = new Handler();
    }

    public final void startPolling() {
        handler.postDelayed(this, 250L);
    }

    @Override
    public final void run() {
        VideoPlayerView view = (VideoPlayerView) viewRef.get();
        if (view != null) {
            view.reportProgress();
            handler.postDelayed(this, 250L);
        } else {
            Logger2.verbose(StringDecoder.decode(""));
        }
    }
}
