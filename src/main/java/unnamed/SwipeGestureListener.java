package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener implements GestureDetector.OnGestureListener
  {
    private float offsetX;
    private float offsetY;
    private SlidingPanel view;

    SwipeGestureListener ( SlidingPanel switcher )
      { view = switcher; }
    
    public final void setOffset ( int x, int y )
      {
        this.offsetX = x;
        this.offsetY = y;
      }
    
    public final boolean onDown ( MotionEvent e )
      {
        offsetX = offsetY = 0;
        view.openIfClosed();
        return true;
      }

    public final boolean onFling ( MotionEvent e1, MotionEvent e2, float vX, float vY )
      {
        view.state = SlideMode.FLINGING;
        view.dragStartY = view.orientation != 1 ? vX : vY;
        view.post( view.settleRunnable );
        return true;
      }

    public final void onLongPress ( MotionEvent e )
      { }

    public final boolean onScroll ( MotionEvent e1, MotionEvent e2, float dx, float dy )
      {
        view.state = SlideMode.TRACKING;
        float ty, tx;
        if ( view.orientation == 1 )
          {
            ty = offsetY -= dy;
            tx = 0f;
            if ( view.position == 0 )
              ty = SlidingPanel.clamp( ty, - view.contentHeight, 0 );
            else
              ty = SlidingPanel.clamp( ty, 0, view.contentHeight );
          }
        else
          {
            tx = offsetX -= dx;
            ty = 0f;
            if ( view.position == 2 )
              tx = SlidingPanel.clamp( tx, - view.contentWidth, 0 );
            else
              tx = SlidingPanel.clamp( tx, 0, view.contentWidth );
          }
        if ( tx != view.translationX || ty != view.translationY )
          {
            view.translationX = tx;
            view.translationY = ty;
            view.invalidate();
          }
        return true;
      }

    public final void onShowPress ( MotionEvent e )
      { }

    public final boolean onSingleTapUp ( MotionEvent e )
      { return false; }
  }
