package unnamed;

import android.content.Context;
import android.graphics.Canvas;

// Ice Cream Sandwich and later: the platform EdgeEffect does the work.
final class ModernItemRenderer implements ItemRenderer {
    @Override
    public final boolean draw(Object view, Canvas canvas) {
        return EdgeEffectCompatIcs.drawEdge(view, canvas);
    }

    @Override
    public final Object createView(Context context) {
        return EdgeEffectCompatIcs.createEdge(context);
    }

    @Override
    public final void layoutItem(Object view, int width, int height) {
        EdgeEffectCompatIcs.setEdgeSize(view, width, height);
    }

    @Override
    public final boolean isReady(Object view) {
        return EdgeEffectCompatIcs.isEdgeFinished(view);
    }

    @Override
    public final void recycle(Object view) {
        EdgeEffectCompatIcs.finishEdge(view);
    }

    @Override
    public final boolean bindScale(Object view, float scale) {
        return EdgeEffectCompatIcs.pullEdge(view, scale);
    }

    @Override
    public final boolean isSelected(Object view) {
        return EdgeEffectCompatIcs.releaseEdge(view);
    }
}
