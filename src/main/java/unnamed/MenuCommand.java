package unnamed;

import android.view.MenuItem;

public abstract class MenuCommand implements MenuItem.OnMenuItemClickListener {
   private String name;

   public MenuCommand(String name) {
      this.name = name;
   }

   public MenuCommand(int id) {
      this(String.valueOf(id));
   }

   public abstract boolean execute();

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      try {
         return this.execute();
      } catch (Throwable error) {
         AppLogger2.logError(StringCodec.decode("") + this.name, error);
         return false;
      }
   }
}
