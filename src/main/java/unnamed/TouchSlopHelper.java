package unnamed;

import android.view.ViewConfiguration;

final class TouchSlopHelper
{
  static public int getPagingTouchSlop(ViewConfiguration configuration)
  {
    return configuration.getScaledPagingTouchSlop();
  }
}
