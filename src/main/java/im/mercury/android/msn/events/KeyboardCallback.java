package im.mercury.android.msn.events;

import unnamed.KeyboardUtils;
import unnamed.PanelListener;

final class KeyboardCallback extends PanelListener {
   private EventsActivity activity;

   KeyboardCallback(EventsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClosed() {
      KeyboardUtils.hideKeyboard(this.activity.inputField);
   }

   @Override
   public final void onOpened() {
      this.activity.inputField.requestFocus();
      KeyboardUtils.showKeyboard(this.activity.inputField);
   }
}
