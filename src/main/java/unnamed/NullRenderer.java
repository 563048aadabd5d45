package unnamed;

import android.content.Context;
import android.graphics.Canvas;

final class NullRenderer
    implements ItemRenderer
{

    @Override
    public final boolean draw(Object view, Canvas canvas)
    {
        return false;
    }

    @Override
    public final Object createView(Context context)
    {
        return null;
    }

    @Override
    public final void layoutItem(Object view, int layoutWidth, int layoutHeight)
    {
    }

    @Override
    public final boolean isReady(Object view)
    {
        return true;
    }

    @Override
    public final void recycle(Object view)
    {
    }

    @Override
    public final boolean bindScale(Object view, float scale)
    {
        return false;
    }

    @Override
    public final boolean isSelected(Object view)
    {
        return false;
    }

    public NullRenderer()
    {
    }
}
