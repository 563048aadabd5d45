package im.mercury.android.msn.events;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;

import unnamed.StringDecoder;

final class EventsListView extends ScrollTrackingListView {
   private EventsActivity activity;

   EventsListView(EventsActivity host, BaseActivity activity, String debugInfo) {
      super(activity, debugInfo);
      this.activity = host;
   }

   @Override
   public final String getDebugInfo() {
      String info;
      if(this.activity.account != null) {
         info = StringDecoder.decode("") + this.activity.account.isReady();
      } else {
         info = StringDecoder.decode("");
      }

      return info;
   }
}
