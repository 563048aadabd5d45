package im.mercury.android.msn.convo;

import unnamed.ContactDialogs;
import unnamed.PendingTask;

/**
 * Processes resume for pending sends.
 * 
 */
final class PendingSendTask extends PendingTask
{
	/**
	 * Create the task.
	 */
	PendingSendTask(ConversationState state, String tag)
	{
		this.state = state;
		
		super(tag);
	}
	
	// The conversation state
	private ConversationState state;
	
	/**
	 * Override from registered task.
	 */
	@Override
	public final void sendPendingAttachment()
	{
		Message conversation = state.activity.getConversation();
		
		if ((conversation != null) && conversation.hasPending())
		{
			ContactDialogs.showContactDialog(state.activity, conversation.getPending());
		}
	}
}
