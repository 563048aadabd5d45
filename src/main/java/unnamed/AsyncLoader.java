package unnamed;

public abstract class AsyncLoader
{
	protected ChannelSession host;
	protected boolean initialized;
	
	private final String name;
	
	public AsyncLoader(ChannelSession host, String name)
	{
		this.name = name;
		
		if(host != null)
		{
			this.host = host;
		}
		else throw new NullPointerException(StringDecoder.decode(""));
	}
	
	/** Runs the loader: each subclass calls it once its own fields are set, as they were set before this class ran. */
	protected final void load()
	{
		final ChatRoom cached = host.getCachedRoom(true);
		
		if (cached != null)
		{
			this.onData(cached);
		}
		else
		{
			this.activate();
		}
	}
	
	public final void reload()
	{
		final ChatRoom cached = host.getCachedRoom(true);
		
		if (cached != null)
		{
			this.onData(cached);
		}
		else
		{
			this.onEmpty();
		}
	}
	
	public void activate()
	{
		this.initialized = true;
		if ((host.enqueue(this) || !host.getListener().isConnected()) == false)
		{
			this.onEmpty();
		}
	}
	
	public abstract void onData(final ChatRoom data);
	
	public abstract void onEmpty();
	
	@Override
	public String toString()
	{
		return StringDecoder.decode("")+this.name+"]";
	}
}
