package im.mercury.android.msn.account;

import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.MenuCommand;
import unnamed.ThreadUtils;

final class RetryItem
		extends MenuCommand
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
