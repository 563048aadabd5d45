package unnamed;

import android.view.View;

class ViewSizeHelper extends ViewMeasure {
    @Override
    public final int getViewSize(View view) {
        return ViewUtil.measure(view);
    }
}
