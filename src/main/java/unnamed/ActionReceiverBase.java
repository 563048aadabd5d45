package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import im.mercury.android.debug.SafeBroadcastReceiver;

public abstract class ActionReceiverBase extends
	Plugin
{
  private BroadcastReceiver receiver;

  protected abstract SafeBroadcastReceiver createReceiver();

  protected abstract void configureFilter(IntentFilter filter);

  public final String describe()
  {
	receiver = createReceiver();
    IntentFilter filter = new IntentFilter();
    configureFilter(filter);
    context.registerReceiver(receiver, filter);
    return null;
  }

  public final void onDestroy()
  {
    try {
      context.unregisterReceiver(receiver);
    }
    catch (IllegalArgumentException e)
    {
    }
    catch (Exception ex)
    {
      Logger.logException(StringDecoder.lookupString("") + getName() + StringDecoder.lookupString(""), ex);
    }
  }
}
