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
			ConversationView state,
			BaseActivity activity,
			String tag)
	{
		super(activity, tag);
		this.state = state;
		
	}

	// The conversation state
	private ConversationView state;

	/**
	 * State information for the conversation activity.
	 * 
	 * @return the state information
	 */
	@Override
	public final String getDebugInfo()
	{
		return StringDecoder.decode("") + state.transcript + StringDecoder.decode("") + StackTraces.toStackString(state.lastError)
			+ StringDecoder.decode("") + StackTraces.toStackString(state.secondaryError) + StringDecoder.decode("")
			+ StackTraces.toStackString(state.tertiaryError);
	}
}
