package unnamed;

import android.content.Context;
import android.graphics.Canvas;

// Ice Cream Sandwich and later: the platform EdgeEffect does the work.
final class ModernItemRenderer implements ItemRenderer {
    @Override
    public final boolean draw(Object view, Canvas canvas) {
        return EdgeEffectCompat2.drawEdge(view, canvas);
    }

    @Override
    public final Object createView(Context context) {
        return EdgeEffectCompat2.createEdge(context);
    }

    @Override
    public final void layoutItem(Object view, int width, int height) {
        EdgeEffectCompat2.setEdgeSize(view, width, height);
    }

    @Override
    public final boolean isReady(Object view) {
        return EdgeEffectCompat2.isEdgeFinished(view);
    }

    @Override
    public final void recycle(Object view) {
        EdgeEffectCompat2.finishEdge(view);
    }

    @Override
    public final boolean bindScale(Object view, float scale) {
        return EdgeEffectCompat2.pullEdge(view, scale);
    }

    @Override
    public final boolean isSelected(Object view) {
        return EdgeEffectCompat2.releaseEdge(view);
    }
}
