package im.mercury.android.msn.convo;

import android.view.View;

import unnamed.StringDecoder;
import unnamed.SwipeDetector;

final class SwipeNavigationHandler extends SwipeDetector {
	private ConversationActivity activity;

	SwipeNavigationHandler(ConversationActivity activity,
			View swipeArea) {

		super(swipeArea);
		this.activity = activity;
	}

	private boolean moveBy(int direction) {
		boolean success = false;
		if (activity.session == null) throw new NullPointerException(
				StringDecoder.decode(""));
		if (activity.conversation == null) throw new NullPointerException(
				StringDecoder.decode(""));
		if (activity.session.getModel().canNavigate()) {
			int pendingPos = activity.session.getModel().indexOf(
					activity.conversation);
			int newPos = pendingPos + direction;
			if (newPos < 0) {
				newPos = 0;
			} else if (newPos >= activity.session.getModel().size()) {
				newPos = activity.session.getModel().size() - 1;
			}

			SwipeDetector.showPageIndicator(activity, newPos, activity.session.getModel().size());

			ConversationController pendingConvo = (ConversationController) activity.session.getModel().get(newPos);
			if ((pendingConvo != null) && (pendingConvo !=
					activity.conversation)) {
				activity.switchToConversation(pendingConvo,
						StringDecoder.decode(""), 
						"");
				success = true;
			}
		}
		return success;
	}

	@Override public final boolean onSwipe(int direction) {
		return moveBy(direction);
	}
}
