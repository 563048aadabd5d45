package unnamed;

import android.view.ViewConfiguration;

final class TouchSlopConfig implements TouchSlopProvider {
  @Override
  public final int getScaledTouchSlop(ViewConfiguration vc) {
    return vc.getScaledTouchSlop();
  }
}
