package unnamed;

import java.util.LinkedList;

/**
 * The sessions of a registry filed under one name, oldest first.
 */
final class AdGroup {
   private final String name;
   private final LinkedList items = new LinkedList();

   AdGroup(String name) {
      this.name = name;
   }

   final boolean contains(Object item) {
      return this.items.contains(item);
   }

   final void addItem(ChannelSession item) {
      this.items.add(item);
   }

   final void removeItem(Object item) {
      this.items.remove(item);
   }

   final boolean remove(Object item) {
      return this.items.remove(item);
   }

   final ChannelSession poll() {
      return (ChannelSession)this.items.peekFirst();
   }

   final ChannelSession peek() {
      return (ChannelSession)this.items.peek();
   }

   final boolean isEmpty() {
      return this.items.isEmpty();
   }

   final int size() {
      return this.items.size();
   }

   @Override
   public final String toString() {
      return this.name + this.items;
   }
}
