package im.mercury.android.msn.events;

import unnamed.KeyboardUtils;
import unnamed.PanelStateListener;

final class KeyboardCallback extends PanelStateListener {
   private EventsActivity activity;

   KeyboardCallback(EventsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onPanelClosed() {
      KeyboardUtils.hideKeyboard(this.activity.inputField);
   }

   @Override
   public final void onPanelOpened() {
      this.activity.inputField.requestFocus();
      KeyboardUtils.showKeyboard(this.activity.inputField);
   }
}
