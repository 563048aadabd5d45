package im.mercury.android.msn.events;

import unnamed.ListVisitor;
import unnamed.SyncedList;

final class RecentItemsLoader implements ListVisitor {
   @Override
   public final void visit(SyncedList list) {
      int size = list.size();
      int start = size - Math.min(50, size);
      // Walks the last 50 events at most.
      for (Object item : list.subList(start, size)) {
      }

   }
}
