package unnamed;

public abstract class CodedKey {
   public int code;

   public CodedKey(int code) {
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other == null) {
            equal = false;
         } else if (this.getClass() != other.getClass()) {
            equal = false;
         } else {
            CodedKey key = (CodedKey)other;
            if (this.code != key.code) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return this.code + 31;
   }
}
