package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.ResourceLookup;
import unnamed.SyncMessageHandler;
import unnamed.Logger;
import unnamed.SafeClickListener;
import unnamed.ByteEncoder;
import unnamed.AudioRouting;
import unnamed.CachedBlob;
import unnamed.StringDecoder;

/**
 * Confirm and send the data.
 * 
 */
final class ConfirmSendListener extends SafeClickListener
{
	private ConversationHost host;
	
	ConfirmSendListener(ConversationHost host, String tag)
	{
		this.host = host;
		
		super(tag);
	}
	
	/**
	 * Handle user click in case the user confirmed.
	 * 
	 * @see DialogInterface.OnClickListener#onClick(DialogInterface, int)
	 */
	@Override
	public final void handleClick(DialogInterface dialog, int button)
	{
		if ((host.owner.panel.activity.conversation != null) && host.owner.panel.activity.hasActiveSession())
		{
			host.owner.panel.activity.conversation.showStatus(ResourceLookup.getString(StringDecoder.decode("")));
						
			byte[] data; 
			
			try
			{
				data = ByteEncoder.encode(AudioRouting.duplicateSamples(host.owner.panel.source.getData()));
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
			
			if ((host.owner.panel.activity.conversation != null) && host.owner.panel.activity.hasActiveSession())
			{
				if (host.owner.panel.activity.session.isForeground())
				{					
					CachedBlob cached = CachedBlob.create(host.owner.panel.activity.session.getContext(), data);
					
					SyncMessageHandler service = (SyncMessageHandler) host.owner.panel.activity.session.getStateDispatcher();	

					service.sendData(host.owner.panel.activity.conversation.getMessage(), cached);
					
					if (host.owner.panel.activity.conversation != null)
					{
						host.owner.panel.activity.conversation.showStatus(ResourceLookup.getString(StringDecoder.decode("")));
					}
				}
				else
				{
					new PayloadWriter(host.owner.panel.activity.conversation, StringDecoder.decode(""), data);
				}
			}			
		}
	}
}
