package unnamed;

import java.math.BigInteger;

public final class DhParameters2 {
  public int version = 0;
  public int keySize;
  BigInteger primeP;
  BigInteger primeQ;
  BigInteger seed;
  BigInteger generatorG;
  BigInteger publicKeyY;
  BigInteger privateKeyX;
  BigInteger sharedSecret;
  BigInteger modulus;
  BigInteger exponent;
  BigInteger quotient;

  BigInteger random = new BigInteger(1, CryptoConstants.DEFAULT_BYTES);
}
