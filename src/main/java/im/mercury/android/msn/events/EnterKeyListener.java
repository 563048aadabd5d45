package im.mercury.android.msn.events;

import android.view.KeyEvent;

import unnamed.KeyCodeListener;

final class EnterKeyListener extends KeyCodeListener {
   private EventsActivity activity;

   EnterKeyListener(EventsActivity activity, String debugInfo) {
      super(debugInfo);
      this.activity = activity;
   }

   @Override
   public final boolean handleKeyCode(int keyCode) {
      boolean handled = false;
      if(this.activity.account != null && keyCode == KeyEvent.KEYCODE_ENTER) {
         this.activity.inputBar.close();
         handled = true;
      }

      return handled;
   }
}
