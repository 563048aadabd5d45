package unnamed;

import java.security.SecureRandom;

/**
 * A random source together with the Diffie-Hellman group keys are made in.
 */
public final class KeyedRandom extends SecureRandomHolder {
   private DhParameters config;

   public KeyedRandom(SecureRandom random, DhParameters config) {
      super(random);
      this.config = config;
   }

   public final DhParameters getConfig() {
      return this.config;
   }
}
