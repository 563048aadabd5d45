package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.LayoutParams {
   public int gravity;
   public boolean expanded;

   public GravityLayoutParams() {
      super(-1, -1);
   }

   public GravityLayoutParams(Context context, AttributeSet attributes) {
      super(context, attributes);
      TypedArray array = context.obtainStyledAttributes(attributes, StyleableAttrs.GRAVITY_LAYOUT);
      this.gravity = array.getInteger(0, 0);
      array.recycle();
   }
}
