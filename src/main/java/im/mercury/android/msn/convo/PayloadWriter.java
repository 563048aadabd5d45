package im.mercury.android.msn.convo;

import unnamed.ResourceLookup;
import unnamed.ChannelSession;
import unnamed.AsyncLoader;
import unnamed.StringDecoder;
import unnamed.ChatRoom;

final class PayloadWriter extends AsyncLoader
{
	private byte[] data;
	
	PayloadWriter(ChannelSession conversation, String tag, byte[] data)
	{
		super(conversation, tag);
		this.data = data;
		load();
		
	}
	
	@Override
	public final void onData(ChatRoom chatRoom)
	{
		chatRoom.write(data);
		
		if (host != null)
		{
			host.showStatus(ResourceLookup.getString(StringDecoder.decode("")));
		}
	}
	
	@Override
	public final void onEmpty()
	{
		if (host != null)
		{
			host.showStatus(ResourceLookup.getString(StringDecoder.decode("")));
		}
	}
}
