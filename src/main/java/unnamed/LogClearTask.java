package unnamed;

import im.mercury.android.core.UsageStats;
import im.mercury.android.debug.DebugState;

public class LogClearTask extends Plugin {
  @Override
  public final String getName() {
    return StringDecoder.lookupString("");
  }

  @Override
  protected final String describe() {
    if (UsageStats.isUpgraded()) {
      DebugState.clear();
    } else {
      DebugState.load();
    }
    return null;
  }
}
