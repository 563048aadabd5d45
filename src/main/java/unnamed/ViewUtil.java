package unnamed;

import android.view.View;

final class ViewUtil {
    public static int getOverScrollMode(View v) {
        return v.getOverScrollMode();
    }
}
