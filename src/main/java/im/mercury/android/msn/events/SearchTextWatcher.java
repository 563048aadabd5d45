package im.mercury.android.msn.events;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;

final class SearchTextWatcher extends SafeTextWatcher {
   SearchTextWatcher(String debugInfo) {
      super(debugInfo);
   }

   @Override
   public final void onTextEdited(Editable editable) {
   }
}
