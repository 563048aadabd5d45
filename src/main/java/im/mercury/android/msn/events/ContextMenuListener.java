package im.mercury.android.msn.events;

import android.view.ContextMenu;


final class ContextMenuListener extends unnamed.ContextMenuListener {
   ContextMenuListener(String debugInfo) {
      super(debugInfo);
   }

   @Override
   public final void buildMenu(ContextMenu menu, int position) {
   }
}
