package unnamed;

import im.mercury.android.core.AppInfo;

final class PacketSession extends BlobSource
{
	private ConnectionSession owner;

	PacketSession(final ConnectionSession owner, final TransferSessionAgent delegate)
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
		return EncodedStrings.retrieve("") + AppInfo.getAppName() + "-" + AppInfo.getVersionName() + EncodedStrings.retrieve("") + AppInfo.getVersionCode();
	}

	@Override
	public final byte[] readBytes(final long start, final int count)
	{
		return java.util.Arrays.copyOfRange(owner.payload, (int) start, (int) start + count);
	}
}
