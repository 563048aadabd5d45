package unnamed;

public final class NullPayloadSource implements Payload
{
	@Override
	public final String getName()
	{
		return EncodedStrings.retrieve("");
	}

	@Override
	public final byte[] getBytes2()
	{
		return null;
	}
}
