package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringList {
   private List values = new ArrayList();

   public final void addValue(String value) {
      this.values.add(value);
   }

   public final boolean containsNull() {
      return this.contains((String)null);
   }

   public final String[] toArray() {
      return (String[])this.values.toArray(new String[0]);
   }

   public final void clear() {
      this.values.clear();
   }

   public final boolean contains(String value) {
      return this.values.contains(value);
   }
}
