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
	ConversationStopTask(ConversationView state, String tag)
	{
		super(tag);
		this.state = state;
		
	}
	
	// The conversation state
	private ConversationView state;
	
	/**
	 * Override from registered task.
	 * 
	 * @return false
	 */
	@Override
	public final boolean stopSession()
	{
		state.activity.toolbar.getCacheManager().close();
		state.activity.emoticonDrawer.close();
		
		return false;		
	}
}
