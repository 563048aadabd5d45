package unnamed;

final class ConnectionMonitorTask extends ErrorReportingTask
{
	private ConnectionSession owner;
	
	ConnectionMonitorTask(final ConnectionSession owner)
	{
		super();
		
		this.owner = owner;
	}

	@Override
	public final void reportError(final String name, final String args, final Throwable throwable)
	{
		if (throwable instanceof NullPointerException)
		{
			Logger.logWarningException(EncodedStrings.retrieve("") + name + ", " + args +  ")", throwable);
		}
		else
		{
			super.reportError(name, args, throwable);
		}
	}

	@Override
	public final void run()
	{
		this.owner.respond();

		ThreadUtils.sleep(this.owner.isExtended()? 500L: 100L);

		this.owner.requestFile();

		ThreadUtils.sleep(!this.owner.isExtended()? 100L: 500L);

		this.owner.startTransfer();
	}
}
