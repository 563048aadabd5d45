package im.mercury.android.msn.convo;

import unnamed.KeyboardUtils;
import unnamed.PanelListener;

/**
 * Triggered when the composition panel is dismissed or shown.
 */
final class ComposePanelListener extends PanelListener {
	/**
	 * Activity that owns the panel.
	 */
	private ConversationActivity activity;

	/**
	 * Creates an instance of {@code ComposePanelListener} bound to the specified activity.
	 * @param activity application component
	 */
	ComposePanelListener(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		activity.toolbar.getCacheManager().setPanelOpen(true);
	}

	@Override
	public final void onClosed() {
		// Hide the soft keyboard and the message composer panel
		KeyboardUtils.hideKeyboard(activity.chatView.input);
		activity.toolbar.getCacheManager().hide();

		activity.toolbar.getCacheManager().setPanelOpen(false);
	}
}
