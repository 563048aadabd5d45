package unnamed;

import im.mercury.android.core.CallCounter;
import im.mercury.android.core.UsageStats;

public class CacheFlushTask
  extends Plugin
{
  @Override
  public final String getName()
  {
    return StringDecoder.lookupString("");
  }
  
  @Override
  protected final String describe()
  {
    if (UsageStats.isUpgraded()) {
      CallCounter.clear();
    } else {
      CallCounter.loadCounts();
    }
    return null;
  }
}
