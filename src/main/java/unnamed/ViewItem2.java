package unnamed;

public final class ViewItem2 extends ContactBase
{
	public ViewItem2(ProtocolClient factory, Listing contact)
	{
		super(factory, contact);
	}
	
	@Override
	public final boolean isSelectable()
	{
		return true;
	}
	
	@Override
	public final String getLabel()
	{
		return ContactFormatter.format(factory, contact);
	}
	
	@Override
	public final boolean isVisible()
	{
		if(contact != null && contact.isDestroyed())
		{
			return false;
		}
		
		if(factory != null && !factory.isOpening() && !FeatureFlags.isEnabled())
		{
			return false;
		}
		else if(factory == null)
		{
			throw new NullPointerException(StringDecoder.decode(""));
		}
		else if(factory.getContext() == null)
		{
			throw new NullPointerException(StringDecoder.decode(""));
		}
		else if(contact == null)
		{
			throw new NullPointerException(StringDecoder.decode(""));
		}
		
		if(filter == null)
		{
			AppLogger2.logMessage(StringDecoder.decode("")+this.sourceName+StringDecoder.decode("")+this.targetName);
			return false;
		}
		
		else if(contact.isUnavailable() && !factory.getContext().getBoolean(StringDecoder.decode("")))
		{
			return false;
		}
		
		else if(filter.hasQuery()) { return contact.matches(filter.getQuery()); }
		
		return true;
	}
	
	@Override
	public final int getItemType()
	{		
		return 5; 
	}
}
