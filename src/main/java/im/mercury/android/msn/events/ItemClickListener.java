package im.mercury.android.msn.events;

import android.widget.AdapterView;

import unnamed.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {
   private EventsActivity activity;

   ItemClickListener(EventsActivity activity, String debugInfo) {
      super(debugInfo);
      this.activity = activity;
   }

   @Override
   public final void onItemClicked(AdapterView view, int position) {
      if(this.activity.account != null) {
         this.activity.account.isReady();
      }

   }
}
