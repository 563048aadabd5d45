package im.mercury.android.msn.convo;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.Task;

/**
 * Update the activity title.
 * 
 */
final class UpdateTitleRunnable extends Task
{
	/**
	 * Create the task.
	 * 
	 * @param state
	 */
	UpdateTitleRunnable(ConversationActivity state)
	{
		this.activity = state;
	}
	
	private ConversationActivity activity;
	
	/**
	 * Update the activity title.
	 */
	@Override
	public final void run()
	{
		if ((activity.conversation != null) && !activity.conversation.isClosed())
		{
			if (activity.conversation.getMembers() == null)
			{
				throw new NullPointerException(

					StringDecoder.decode("")
				);
			}
			
			if (activity.hasAccountAccess())
			{
				activity.requestAccountAccess(
					
					ResourceLookup.getString(StringDecoder.decode("")),
					
					activity.conversation.getMembers().getName()
				);
			}
			else
			{
				activity.setTitle(
					
					ResourceLookup.format(StringDecoder.decode(""), activity.conversation.getMembers().getName())
				);
			}
			
			if (activity.composeBar != null)
			{
				activity.composeBar.notifyDataSetChanged();
			}
		}
	}
}
