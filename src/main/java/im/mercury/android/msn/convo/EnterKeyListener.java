package im.mercury.android.msn.convo;

import android.view.KeyEvent;

import unnamed.KeyCodeListener;

/**
 * Listens for enter key for sending.
 * 
 */
final class EnterKeyListener extends KeyCodeListener
{
	/**
	 * Create the listener.
	 */
	EnterKeyListener(ConversationState state, String tag)
	{
		this.state = state;
		
		super(tag);
	}
	
	// The conversation state
	private ConversationState state;
	
	/**
	 * Handle key codes.
	 * 
	 * @param keyCode
	 * @return true, handled
	 */
	@Override
	public final boolean handleKeyCode(int keyCode)
	{
		boolean handled = false;
		
		if (state.activity.isValid())
		{
			if (keyCode == KeyEvent.KEYCODE_ENTER)
			{
				state.sendButton.setEnabled(false);
				
				state.activity.sendTypedMessage();
				
				// handled
				handled = true;
			}
		}
		
		return handled;
	}
}
