package unnamed;

import android.content.DialogInterface;

public abstract class SafeClickListener implements DialogInterface.OnClickListener {
   private String name;

   public SafeClickListener(String name) {
      this.name = name;
   }

   public abstract void handleClick(DialogInterface dialog, int which);

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         this.handleClick(dialog, which);
      } catch (Throwable error) {
         AppLogger2.logError(StringCodec.decode("") + this.name, error);
      }

   }
}
