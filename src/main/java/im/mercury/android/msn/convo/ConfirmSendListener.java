package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.ResourceLookup;
import unnamed.SyncMessageHandler;
import unnamed.Logger;
import unnamed.SafeClickListener;
import unnamed.RiffDataRewriter;
import unnamed.AudioRouting;
import unnamed.CachedBlob;
import unnamed.StringDecoder;

/**
 * Confirm and send the data.
 * 
 */
final class ConfirmSendListener extends SafeClickListener
{
	private CreateDialogRunnable host;
	
	ConfirmSendListener(CreateDialogRunnable host, String tag)
	{
		super(tag);
		this.host = host;
		
	}
	
	/**
	 * Handle user click in case the user confirmed.
	 * 
	 * @see DialogInterface.OnClickListener#onClick(DialogInterface, int)
	 */
	@Override
	public final void handleClick(DialogInterface dialog, int button)
	{
		if ((host.holder.owner.activity.conversation != null) && host.holder.owner.activity.hasActiveSession())
		{
			host.holder.owner.activity.conversation.showNotice(ResourceLookup.getString(StringDecoder.decode("")));
						
			byte[] data; 
			
			try
			{
				data = RiffDataRewriter.rewriteWithData(AudioRouting.duplicateSamples(host.holder.owner.recorder.getData()));
			}
			catch (Throwable e)
			{
				Logger.logException(

					StringDecoder.decode("")
				,
				
					e
				);
				
				return;
			}
			
			if ((host.holder.owner.activity.conversation != null) && host.holder.owner.activity.hasActiveSession())
			{
				if (host.holder.owner.activity.session.getHost().isNewProtocol())
				{					
					CachedBlob cached = CachedBlob.create(host.holder.owner.activity.session.getHost(), data);
					
					SyncMessageHandler service = (SyncMessageHandler) host.holder.owner.activity.session.getStateDispatcher();	

					service.sendData(host.holder.owner.activity.conversation.address, cached);
					
					if (host.holder.owner.activity.conversation != null)
					{
						host.holder.owner.activity.conversation.showNotice(ResourceLookup.getString(StringDecoder.decode("")));
					}
				}
				else
				{
					new PayloadWriter(host.holder.owner.activity.conversation, StringDecoder.decode(""), data);
				}
			}			
		}
	}
}
