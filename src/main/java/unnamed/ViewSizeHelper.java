package unnamed;

import android.view.View;

class ViewSizeHelper extends ViewMeasure {
    @Override
    public final int getItemIndex(View view) {
        return ViewUtil.getOverScrollMode(view);
    }
}
