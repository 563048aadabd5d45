package im.mercury.android.msn.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ListEntry;
import unnamed.CollapsedView;

final class EventsAdapter extends BaseAdapter {
   private EventsActivity activity;

   EventsAdapter(EventsActivity activity) {
      super();
      this.activity = activity;
   }

   // Newest events come first.
   private ListEntry getEvent(int position) {
      ListEntry result;
      if(position < this.getCount()) {
         result = (ListEntry)this.activity.events.getSnapshotItem(this.getCount() - 1 - position);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final int getCount() {
      int count;
      if(this.activity.events != null) {
         count = this.activity.events.getSnapshotSize();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final Object getItem(int position) {
      return this.getEvent(position);
   }

   @Override
   public final long getItemId(int position) {
      ListEntry event = this.getEvent(position);
      long id;
      if(event == null) {
         id = -1L;
      } else {
         id = (long)event.hashCode();
      }

      return id;
   }

   @Override
   public final int getItemViewType(int position) {
      ListEntry event = this.getEvent(position);
      int type;
      if(event != null) {
         type = event.getType();
      } else {
         type = -1;
      }

      return type;
   }

   @Override
   public final View getView(int position, View view, ViewGroup vg) {
      ListEntry event = this.getEvent(position);
      if (event == null) {
         if (view == null) {
            view = new CollapsedView(activity);
         }
      } else {
         view = event.getView(activity, view, activity.eventListView.getCache());
      }

      return view;
   }

   @Override
   public final int getViewTypeCount() {
      return 2;
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }

   @Override
   public final void notifyDataSetChanged() {
      if(this.activity.events != null) {
         this.activity.events.updateSnapshot();
      }

      super.notifyDataSetChanged();
   }
}
