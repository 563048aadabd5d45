package unnamed;

public final class DomainType
{
	private static DomainType standard = new DomainType(StringDecoder.decode(""), null);
	public static final DomainType sandbox = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));
	private static DomainType beta = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));
	public static final DomainType staging = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));
	public static final DomainType canary = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));
	public static final DomainType legacy = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));
	
	// Not part of the lookup list below.
	private static DomainType unlisted = new DomainType(StringDecoder.decode(""), StringDecoder.decode(""));	
	
	private static DomainType[] values = new DomainType[]
	{
		standard,
		sandbox,		
		beta,
		staging,
		canary,
		legacy
	};
	
	private final String host;
	private final String path;
	
	private DomainType(String host, String path)
	{
		this.host = host;
		this.path = path;
	}
	
	private boolean matchesDomain(final String domain)
	{
		return domain.endsWith(host);
	}
	
	public static DomainType forHost(final String domain)
	{
		final String domainName = ReportPanel.sanitizeValue(domain);
		
		for(int i=0; i<values.length; i++)
		{
			if(values[i].matchesDomain(domainName)) 
			{
				return values[i];
			}
		}
		
		throw new IllegalArgumentException(StringDecoder.decode("")+domainName);
	}
	
	/**
	 * @return the path
	 */
	public final String getPath()
	{
		return path;
	}
	
	public final String getEncodedPath()
	{
		final String modifiedPath = StringUtil.replace(path, ",", "&");
		return UrlCodec.urlEncode(modifiedPath);
	}
	
	/**
	 * @return the host
	 */
	public final String getHost()
	{
		return host;
	}
	
	@Override
	public final String toString()
	{
		return StringDecoder.decode("")+host+StringDecoder.decode("")+path+">";
	}
}
