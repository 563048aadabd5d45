package im.mercury.android.msn.convo;

import android.net.Uri;

import unnamed.AppLogger2;
import unnamed.StringDecoder;

/**
 * Load file URI thread.
 * 
 */
final class LoadUriThread extends Thread
{
	/**
	 * Create load URI thread.
	 * 
	 * @param activity
	 * @param tag
	 * @param uri
	 */
	LoadUriThread(ConversationActivity activity, String tag, Uri uri)
	{
		super(tag);
		this.activity = activity;
		this.uri      = uri;
		
	}
	
	// The activity
	final ConversationActivity activity;
	
	// The URI
	final Uri uri;

	@Override
	public final void run()
	{
		try
		{
			if (activity.conversation != null)
			{
				if (activity.conversation.isReady())
				{
					activity.conversation.attachImageFromUri(uri);	
				}
				else
				{
					new ConversationEventTask(
					
						this
					,
					
						activity.conversation
					,
					
						StringDecoder.decode("")
					);
				}
			}
		}
		catch (Throwable e)
		{
			AppLogger2.logError(

				StringDecoder.decode("")
			,
			
				e
			);
		}
	}
}
