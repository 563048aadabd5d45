package im.mercury.android.msn.convo;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;
import unnamed.AppLogger2;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * Listens for changes to the compose text.
 * 
 * And applies emoticons spans.
 * 
 */
final class ComposeTextWatcher extends SafeTextWatcher
{
	/**
	 * Create the compose text watcher.
	 */
	ComposeTextWatcher(ConversationView state, String tag)
	{
		super(tag);
		this.state = state;
		
	}
	
	// The conversation state
	private ConversationView state;
	
	// Is the text being updated for emoticons
	private boolean inEmoticonUpdate = false;
	
	/**
	 * Callback for edited text.
	 * 
	 * @param text
	 */
	@Override
	public final void onTextEdited(Editable text)
	{
		if (!inEmoticonUpdate && state.activity.isValid())
		{
			MsnSession session = state.activity.getSession();
			ConversationController conversation = state.activity.getConversation();
			
			if ((conversation != null) && session.hasActiveSession() && (text.length() > 0))
			{
				conversation.notifyTyping();
			}
			
			try
			{
				// The span update will post another event
				
				if (session.getSettings().getBoolean(StringDecoder.decode("")))
				{
					inEmoticonUpdate = true;
					
					try
					{
						EmoticonManager.applyEmoticonSpans(state.activity, text, state.input.getSelectionStart());
					}
					finally
					{
						inEmoticonUpdate = false;
					}
				}
			}
			catch (Exception e)
			{
				AppLogger2.logError(
						
						StringDecoder.decode("") + session
						+ StringDecoder.decode("") + conversation
						+ StringDecoder.decode("") + state.input
					,
					
					e);
			}
			
			state.sendButton.setEnabled(text.length() > 0);
		}				
	}	
}
