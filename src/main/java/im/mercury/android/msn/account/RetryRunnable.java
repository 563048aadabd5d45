package im.mercury.android.msn.account;

import unnamed.ErrorReportingTask;
import unnamed.StringDecoder;

final class RetryRunnable
		extends ErrorReportingTask
{
	/**
	 * Parent account item.
	 */
	private RetryItem parent;

	/**
	 * Creates a new retry runnable.
	 */
	RetryRunnable( RetryItem parent )
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		parent.contact.retry( StringDecoder.lookupString("") );
	}
}
