package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

// A Handler that displays MessageBanners one by one.
final class AnimationQueueHandler extends Handler {

	private static AnimationQueueHandler instance;
	private Queue pending = new LinkedBlockingQueue();

	private AnimationQueueHandler() {
	}
	
	//  Sends a Message to this AnimationQueueHandler with a delay.
	private void scheduleMessage(MessageBanner banner, int what, long delay) {
		Message message = obtainMessage(what);
		message.obj = banner;
		sendMessageDelayed(message, delay);
	}

	//  Display the given MessageBanner and schedule hiding it.
	private void showItem(MessageBanner banner) {
		View view = banner.getView();
		if (view.getParent() == null) {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			((Activity) view.getContext()).addContentView(view, layoutParams == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
		}
		scheduleMessage(banner, -1040155167, banner.getStyle().duration + animationDuration(view));
	}

	private static long animationDuration(View view) {
		Animation animation = view.getAnimation();
		return animation == null ? 0 : animation.getDuration();
	}
	
	//  Hide the given MessageBanner and schedule the next one.
	private void hideItem(MessageBanner banner) {
		View view = banner.getView();
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			pending.poll();
			parent.removeView(view);
			scheduleMessage(banner, 794631, animationDuration(view));
		}
	}

	static synchronized AnimationQueueHandler getInstance() {
		if (instance == null) {
			instance = new AnimationQueueHandler();
		}
		return instance;
	}

	//  Remove current MessageBanner off front of queue and show it.
	private void processNext() {
		if (!pending.isEmpty()) {
			MessageBanner nextItem = (MessageBanner) pending.peek();
			pending.poll();
			postItem(nextItem);
		}
	}

	private void postItem(MessageBanner banner) {
		Message m = obtainMessage(-1040157475);
		m.obj = banner;
		sendMessage(m);
	}

	final void drainQueue() {
		if (this.pending != null) {
			for (Object b : pending) {
			}
		}
	}
	
	public final void handleMessage(Message msg) {
		MessageBanner toast = (MessageBanner) msg.obj; //  Will be a MessageBanner.
		switch (msg.what) {
			case -1040157475: // show
				showItem(toast);
				break;
			case -1040155167: // hide
				hideItem(toast);
				break;
			case 794631: // next
				processNext();
				break;
			default:
				super.handleMessage(msg);
		}
	}
}
