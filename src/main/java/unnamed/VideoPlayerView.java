package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

public final class VideoPlayerView extends FrameLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private VideoView videoView;
    private MediaController controller;

    private WeakReference activityRef;
    private String videoUrl;
    private AdWebView playerListener;

    private long lastPosition;

    public VideoPlayerView(Activity activity, AdWebView listener) {
        super(activity);
        activityRef = new WeakReference<Activity>(activity);
        playerListener = listener;

        videoView = new VideoView(activity);
        addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = null;
        videoUrl = null;
        lastPosition = 0L;

        startProgressPolling();

        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
    }

    private void startProgressPolling() {
        ProgressPoller poller = new ProgressPoller(this);
        poller.startPolling();
    }

    public final void play() {
        videoView.start();
    }

    public final void setControllerVisible(boolean visible) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            if (visible) {
                if (controller == null) {
                    controller = new MediaController(activity);
                }
                videoView.setMediaController(controller);
            } else {
                if (controller != null) {
                    controller.hide();
                }
                videoView.setMediaController(null);
            }
        } else {
            Logger2.warning(StringDecoder.decode(""));
        }
    }

    public final void setVideoUrl(String url) {
        videoUrl = url;
    }

    public final void seek(int position) {
        videoView.seekTo(position);
    }

    public final void forwardTouch(MotionEvent event) {
        videoView.onTouchEvent(event);
    }

    public final void stop() {
        videoView.stopPlayback();
    }

    final void reportProgress() {
        long position = videoView.getCurrentPosition();
        if (lastPosition != position) {
            float seconds = position / 1000.0F;
            UrlMessageRouter.loadMessage(playerListener, StringDecoder.decode(""), StringDecoder.decode("") + seconds + "}");
            lastPosition = position;
        }
    }

    public final void load() {
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.setVideoPath(videoUrl);
        } else {
            UrlMessageRouter.loadMessage(playerListener, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public final void pause() {
        videoView.pause();
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        UrlMessageRouter.loadMessage(playerListener, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Logger2.warning(StringDecoder.decode("") + what + StringDecoder.decode("") + extra + ">");
        UrlMessageRouter.loadMessage(playerListener, StringDecoder.decode(""), StringDecoder.decode("") + what + StringDecoder.decode("") + extra + StringDecoder.decode(""));
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        float duration = videoView.getDuration() / 1000.0F;
        UrlMessageRouter.loadMessage(playerListener, StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode(""));
    }
}
