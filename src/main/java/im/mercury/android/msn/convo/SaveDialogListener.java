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
	final CreateDialogRunnable host;
	
	SaveDialogListener(CreateDialogRunnable host, String tag)
	{
		super(tag);
		this.host = host;
		
	}

	@Override
	public final void handleClick(DialogInterface dialog, int click)
	{	
		new SaveDataThread(this, StringDecoder.decode("")).start();
	}
}
