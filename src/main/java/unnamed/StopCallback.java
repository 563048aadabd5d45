package unnamed;

import android.view.MotionEvent;
import android.view.View;

public abstract class StopCallback implements View.OnTouchListener {
   private String name;

   public StopCallback(String name) {
      this.name = name;
   }

   public abstract boolean stopSession();

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      try {
         return this.stopSession();
      } catch (Throwable error) {
         AppLogger2.logError(StringCodec.decode("") + this.name, error);
         return false;
      }
   }
}
