package unnamed;

import android.view.View;

public final class ViewRefresher {
   public static void invalidateView(View view) {
        view.postInvalidateOnAnimation();
   }
}
