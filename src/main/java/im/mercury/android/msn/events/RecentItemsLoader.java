package im.mercury.android.msn.events;

import unnamed.ResultListener2;
import unnamed.SnapshotList;

final class RecentItemsLoader implements ResultListener2 {
   @Override
   public final void onResult(SnapshotList list) {
      int size = list.size();
      int start = size - Math.min(50, size);
      // Walks the last 50 events at most.
      for (Object item : list.subList(start, size)) {
      }

   }
}
