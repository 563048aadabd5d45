/*
 * Contract for code that creates, lays out, draws, scales, selects and recycles an item, taking
 * that item as an untyped first argument.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

interface ItemRenderer {

    boolean draw(Object p1, Canvas p2);

    Object createView(Context p1);

    void layoutItem(Object p1, int p2, int p3);

    boolean isReady(Object p1);

    void recycle(Object p1);

    boolean bindScale(Object p1, float p2);

    boolean isSelected(Object p1);
}
