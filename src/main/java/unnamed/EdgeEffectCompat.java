package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

public final class EdgeEffectCompat {

    private static ItemRenderer implementation;

    static {
        if (Build.VERSION.SDK_INT >= 14) {
            implementation = new ModernItemRenderer();
        } else {
            implementation = new NullRenderer();
        }
    }

    private Object state;

    public EdgeEffectCompat(Context context) {
        state = implementation.createView(context);
    }

    public final boolean onPull(float f) {
        return implementation.bindScale(state, f);
    }

    public final boolean onRelease() {
        return implementation.isSelected(state);
    }

    public final boolean draw(Canvas canvas) {
        return implementation.draw(state, canvas);
    }

    public final void finish() {
        implementation.recycle(state);
    }

    public final boolean isFinished() {
        return implementation.isReady(state);
    }

    public final void setSize(int i, int j) {
        implementation.layoutItem(state, i, j);
    }
}
