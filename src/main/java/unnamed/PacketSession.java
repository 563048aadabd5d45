package unnamed;

final class PacketSession extends BlobSource
{
	private ConnectionSession owner;

	PacketSession(final ConnectionSession owner, final SessionHandler2 delegate)
	{
		super(delegate);

		this.owner = owner;
	}

	@Override
	public final void dispose()
	{
		super.dispose();

		ConnectionSession.notifyDisposed(owner);
	}

	@Override
	protected final String buildBody(final boolean includeSource)
	{
		return EncodedStrings.retrieve("") + Payload.getPlatform() + "-" + Payload.getVersion() + EncodedStrings.retrieve("") + Payload.getBuild();
	}

	@Override
	public final byte[] readBytes(final long start, final int count)
	{
		return ByteUtils.copyRange(owner.payload, (int) start, count);
	}
}
