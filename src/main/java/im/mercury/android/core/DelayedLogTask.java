package im.mercury.android.core;

import unnamed.Logger;
import unnamed.Timer;
import unnamed.StringDecoder;

final class DelayedLogTask extends Timer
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
