package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Repository {
   private final List entries;
   private final Map map;
   private ProtocolClient context;

   public Repository(ProtocolClient context) {
      this.context = context;
      this.entries = new ArrayList();
      this.map = new HashMap();
   }

   private void addEntry(String key) {
      ContactEntry entry = new ContactEntry(this.context, key);
      this.entries.add(entry);
      this.map.put(entry.getKey(), entry);
   }

   public final ContactEntry[] getEntries() {
      ContactEntry[] sorted = (ContactEntry[])this.entries.toArray(new ContactEntry[0]);
      Arrays.sort(sorted, new NameComparator());
      return sorted;
   }

   public final void removeEntry(String key) {
      if (!this.map.containsKey(key)) {
         throw new IllegalArgumentException(StringTable.lookupString("") + key);
      } else {
         this.entries.remove(this.map.remove(key));
      }
   }

   public final void clear() {
      this.entries.clear();
      this.map.clear();
   }

   public final ContactEntry getOrCreate(String key) {
      if (key == null) {
         throw new NullPointerException(StringTable.lookupString(""));
      } else if (this.map == null) {
         throw new NullPointerException(StringTable.lookupString(""));
      } else {
         if (key.startsWith(StringTable.lookupString(""))) {
            key = key.substring(StringTable.lookupString("").length());
         }

         if (!this.map.containsKey(key)) {
            this.addEntry(key);
         }

         return (ContactEntry)this.map.get(key);
      }
   }
}
