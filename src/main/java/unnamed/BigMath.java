package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Diffie-Hellman key values.
 */
public final class BigMath {
    /** Bits of a private value (the groups used are larger, see DhParameters). */
    private static final int PRIVATE_BITS = 320;

    private BigMath() {
    }

    public static BigInteger generatePrivateValue(SecureRandom random) {
        return new BigInteger(PRIVATE_BITS, random).setBit(PRIVATE_BITS - 1);
    }

    public static BigInteger computePublicValue(DhParameters params, BigInteger privateValue) {
        return params.getG().modPow(privateValue, params.getP());
    }
}
