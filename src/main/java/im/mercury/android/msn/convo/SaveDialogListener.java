package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;

/**
 * Respond to user save request.
 * 
 */
final class SaveDialogListener extends SafeClickListener
{
	final ConversationHost host;
	
	SaveDialogListener(ConversationHost host, String tag)
	{
		this.host = host;
		
		super(tag);
	}

	@Override
	public final void handleClick(DialogInterface dialog, int click)
	{	
		new SaveThread(this, StringDecoder.decode("")).start();
	}
}
