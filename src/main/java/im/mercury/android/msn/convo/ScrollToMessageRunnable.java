package im.mercury.android.msn.convo;

import unnamed.Task;

/**
 * Scroll view to a message object.
 * 
 */
final class ScrollToMessageRunnable extends Task
{
	/**
	 * Create the task.
	 * 
	 * @param state
	 * @param message
	 */
	ScrollToMessageRunnable(ConversationActivity state, ConversationController message)
	{
		this.activity = state;
		this.message  = message;
	}
	
	// The conversation activity
	private ConversationActivity activity;
	
	// The message to show
	private ConversationController message;
	
	/**
	 * Scroll the rich view to the position of the message.
	 */
	@Override
	public final void run()
	{
		if (activity.isAlive())
		{
			int messagePosition = activity.session.getModel().indexOf(message);
		
			activity.richChatView.scrollTo(messagePosition);
		}
	}
}
