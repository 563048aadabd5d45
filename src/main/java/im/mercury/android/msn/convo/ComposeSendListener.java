package im.mercury.android.msn.convo;

import unnamed.KeyboardUtils;
import unnamed.PanelListener;
import unnamed.StringDecoder;

final class ComposeSendListener extends PanelListener {
	private ConversationActivity activity;

	ComposeSendListener(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClosed() {
		if (activity.chatView == null) throw new NullPointerException(
				StringDecoder.decode(""));
		if (activity.emoticonDrawer == null) throw new NullPointerException(
				StringDecoder.decode(""));
		KeyboardUtils.hideKeyboard(activity.chatView.input);
		activity.emoticonDrawer.hide();
	}
}
