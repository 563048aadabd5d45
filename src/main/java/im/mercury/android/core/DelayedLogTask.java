package im.mercury.android.core;

import unnamed.Logger;
import unnamed.PeriodicTask;
import unnamed.StringDecoder;

final class DelayedLogTask extends PeriodicTask
{

    DelayedLogTask()
    {
        super(10);
    }

    @Override
    public final void run()
    {
        Logger.logVerboseIfEnabled(
            StringDecoder.lookupString(""));
    }

}
