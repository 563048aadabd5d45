package im.mercury.android.msn.convo;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;
import unnamed.StackTraces;
import unnamed.StringDecoder;

/**
 * Provides a debugging representation of the conversation view.
 *
 */
final class ConversationDebugInfo extends ScrollTrackingListView
{
	/**
	 * Create the debug info view.
	 */
	ConversationDebugInfo(
			ConversationState state,
			BaseActivity activity,
			String tag)
	{
		this.state = state;
		
		super(activity, tag);
	}

	// The conversation state
	private ConversationState state;

	/**
	 * State information for the conversation activity.
	 * 
	 * @return the state information
	 */
	@Override
	public final String getDebugInfo()
	{
		return StringDecoder.decode("") + state.entries + StringDecoder.decode("") + StackTraces.toText(state.dataSetTrace)
			+ StringDecoder.decode("") + StackTraces.toText(state.changedTrace) + StringDecoder.decode("")
			+ StackTraces.toText(state.invalidatedTrace);
	}
}
