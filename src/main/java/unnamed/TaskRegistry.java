package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRegistry {
   private List items = new ArrayList();
   private Listing[] cachedArray;
   private Map map = new HashMap();
   private static Comparator defaultComparator;

   static {
      new ContactComparator();
      defaultComparator = new NameComparator2();
   }

   private Listing[] toSortedArray(Comparator comparator) {
      Listing[] sorted = this.toArray();
      Arrays.sort(sorted, comparator);
      return sorted;
   }

   public final Listing[] all() {
      return this.toArray();
   }

   public final Listing[] toArray() {
      synchronized(this.items) {
         if (this.cachedArray == null) {
            this.cachedArray = (Listing[])this.items.toArray(new Listing[0]);
         }

         return this.cachedArray;
      }
   }

   public final void addItem(Listing item) {
      synchronized(this.items) {
         this.items.add(item);
         this.cachedArray = null;
      }

      this.map.put(item.getKey(), item);
   }

   public final Listing[] getSortedItems() {
      return this.toSortedArray(defaultComparator);
   }

   public final Listing[] getActiveItems() {
      ArrayList active = new ArrayList();
      for (Listing item : this.toArray()) {
         if (item.isDisposed()) {
            return null;
         }

         if (item.getActiveCount() != 0) {
            active.add(item);
         }
      }

      return (Listing[])active.toArray(new Listing[0]);
   }

   public final boolean containsEntry(String name, ContextHelper context) {
      return this.map.containsKey(context.getPrefix() + ":" + name);
   }

   public final void touchAll() {
      Listing[] all = this.toArray();
      Listing[] items = all;
      int count = all.length;
      int index = 0;

      for(int end = count; index < end; ++index) {
         Listing item = items[index];
         if (!item.isSuspended()) {
            item.lastTouchTime = System.currentTimeMillis();
         }
      }

   }

   public final void clear() {
      AppLogger.instance.debug(StringCodec.decode(""));
      Listing[] all = this.toArray();
      if (all == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         int count = all.length;
         int index = 0;

         for(int end = count; index < end; ++index) {
            Listing item = all[index];
            item.dispose();
         }

         if (this.items == null) {
            throw new NullPointerException(StringCodec.decode(""));
         } else {
            synchronized(this.items) {
               this.cachedArray = null;
               this.items.clear();
            }

            if (this.map == null) {
               throw new NullPointerException(StringCodec.decode(""));
            } else {
               this.map.clear();
               Logger.logVerboseIfEnabled(StringCodec.decode(""));
            }
         }
      }
   }

   public final Listing find(String name, ContextHelper context) {
      return (Listing)this.map.get(context.getPrefix() + ":" + name);
   }

   public final int size() {
      synchronized(this.items) {
         return this.items.size();
      }
   }
}
