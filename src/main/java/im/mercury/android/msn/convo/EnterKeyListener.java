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
	EnterKeyListener(ConversationView state, String tag)
	{
		super(tag);
		this.state = state;
		
	}
	
	// The conversation state
	private ConversationView state;
	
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
