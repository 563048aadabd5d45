package unnamed;

import android.view.View;

class ViewMeasure
  implements ViewCallback
{
  long getDelay()
  {
    return 10L;
  }
  
  @Override
  public boolean onItemAction(View paramView, int paramInt)
  {
    return false;
  }
  
  @Override
  public int getItemIndex(View paramView)
  {
    return 2;
  }
  
  @Override
  public void onItemRemoved(View paramView)
  {
    paramView.postInvalidateDelayed(getDelay());
  }
}
