package unnamed;

import java.security.SecureRandom;

public class SecureRandomHolder {
   private SecureRandom random;

   public SecureRandomHolder(SecureRandom random) {
      this.random = random;
   }

   public final SecureRandom getRandom() {
      return this.random;
   }
}
