package im.mercury.android.msn.events;

import android.widget.AdapterView;

import unnamed.ItemPickListener;

final class ItemClickListener extends ItemPickListener {
   private EventsActivity activity;

   ItemClickListener(EventsActivity activity, String debugInfo) {
      super(debugInfo);
      this.activity = activity;
   }

   @Override
   public final void onItemPicked(AdapterView view, int position) {
      if(this.activity.account != null) {
         this.activity.account.isReady();
      }

   }
}
