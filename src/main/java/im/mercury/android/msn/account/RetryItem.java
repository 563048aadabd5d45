package im.mercury.android.msn.account;

import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.Task;
import unnamed.ThreadUtils;

final class RetryItem
		extends Task
{
	/**
	 * Contact.
	 */
	final MsnSession contact;

  	RetryItem(MsnSession contact)
  	{
		super( 6 );
		this.contact = contact;
  	}

  	@Override
  	public final boolean execute()
  	{
    	ThreadUtils.startCallbackThread(StringDecoder.lookupString(""), new RetryRunnable(this));
    	return true;
  	}
}
