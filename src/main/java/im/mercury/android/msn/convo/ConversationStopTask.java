package im.mercury.android.msn.convo;

import unnamed.StopCallback;

/**
 * Stop processing for the conversation activity.
 * 
 */
final class ConversationStopTask extends StopCallback
{
	/**
	 * Create the stop runnable.
	 */
	ConversationStopTask(ConversationState state, String tag)
	{
		this.state = state;
		
		super(tag);
	}
	
	// The conversation state
	private ConversationState state;
	
	/**
	 * Override from registered task.
	 * 
	 * @return false
	 */
	@Override
	public final boolean stopSession()
	{
		state.activity.toolbar.getPanel().stop();
		state.activity.emoticonDrawer.stop();
		
		return false;		
	}
}
