package im.mercury.android.msn.events;

import android.view.ContextMenu;

import unnamed.uiCallback;

final class ContextMenuListener extends uiCallback {
   ContextMenuListener(String debugInfo) {
      super(debugInfo);
   }

   @Override
   public final void buildMenu(ContextMenu menu, int position) {
   }
}
