package unnamed;

public class ItemKey {
   private String value;
   public static final ItemKey NIL = new ItemKey(StringTable.lookupString(""));
   public static final ItemKey EMPTY = new ItemKey(StringTable.lookupString(""));
   public static final ItemKey DEFAULT = EMPTY;

   public ItemKey(String value) {
      if (value == null) {
         throw new NullPointerException(StringTable.lookupString(""));
      } else {
         this.value = TextUtil.removeChar(TextUtil.removeChar(value, '{'), '}');
      }
   }

   public static ItemKey random() {
      return new ItemKey(IdGenerator.randomUuid());
   }

   public static ItemKey parse(String value) {
      return fromString(value);
   }

   public static ItemKey fromString(String value) {
      return value != null ? new ItemKey(value) : null;
   }

   public final String getLabel() {
      return this.toPlainString();
   }

   public final String getValue() {
      return this.toBraceString();
   }

   public final String toBraceString() {
      return "{" + this.toPlainString() + "}";
   }

   public final String toPlainString() {
      if (this.value == null) {
         this.value = (new StringBuffer()).append(HexFormatter.bytesToHexRange(null, 0, 4)).append("-").append(HexFormatter.bytesToHexRange(null, 4, 2)).append("-").append(HexFormatter.bytesToHexRange(null, 6, 2)).append("-").append(HexFormatter.bytesToHexRange(null, 8, 2)).append("-").append(HexFormatter.bytesToHexRange(null, 10, 6)).toString();
      }

      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      return String.valueOf(this).toLowerCase().equals(String.valueOf(other).toLowerCase());
   }

   @Override
   public int hashCode() {
      return String.valueOf(this).toLowerCase().hashCode();
   }

   @Override
   public String toString() {
      return this.toBraceString();
   }
}
