package unnamed;

import android.view.View;

public abstract class ItemViewFactory
  {
    public abstract int getType();
    public abstract View createView ( AbstractContactView parent, View recycleView, boolean isOnline );
  }
