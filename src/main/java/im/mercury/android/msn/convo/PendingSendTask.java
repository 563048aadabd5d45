package im.mercury.android.msn.convo;

import unnamed.ContactDialogs;
import unnamed.ClickAction;

/**
 * Processes resume for pending sends.
 * 
 */
final class PendingSendTask extends ClickAction
{
	/**
	 * Create the task.
	 */
	PendingSendTask(ConversationView state, String tag)
	{
		super(tag);
		this.state = state;
		
	}
	
	// The conversation state
	private ConversationView state;
	
	/**
	 * Override from registered task.
	 */
	@Override
	public final void onAction()
	{
		ConversationController conversation = state.activity.getConversation();
		
		if ((conversation != null) && conversation.hasPeer())
		{
			ContactDialogs.showContactDialog(state.activity, conversation.getPeer());
		}
	}
}
