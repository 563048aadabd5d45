package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class DsaEngine {

    private SecureRandom random;
    private KeyParamHolder key;

    private static BigInteger truncateHash(BigInteger param, byte[] value) {
        BigInteger result;
        if (param.bitLength() >= value.length << 3) {
            result = new BigInteger(1, value);
        } else {
            byte[] bytes = new byte[param.bitLength() / 8];
            System.arraycopy(value, 0, bytes, 0, bytes.length);
            result = new BigInteger(1, bytes);
        }
        return result;
    }

    public final BigInteger[] sign(byte[] buf) {
        BigInteger r;
        DsaParams params = key.getKeyParams();
        BigInteger val = truncateHash(params.getQ(), buf);
        int nBits = params.getQ().bitLength();
        // draw a random nonce below q
        do {
            r = new BigInteger(nBits, random);
        } while (r.compareTo(params.getQ()) >= 0);
        BigInteger bigR = params.getG().modPow(r, params.getP()).mod(params.getQ());
        return new BigInteger[]{bigR, r.modInverse(params.getQ()).multiply(val.add(
                ((PrivateKeyParams) key).getX().multiply(bigR))).mod(params.getQ())};
    }

    public final boolean verify(byte[] buf, BigInteger param1, BigInteger param2) {
        DsaParams params = key.getKeyParams();
        BigInteger bigState = truncateHash(params.getQ(), buf);
        BigInteger z = BigInteger.valueOf(0L);
        if (z.compareTo(param1) >= 0 || params.getQ().compareTo(param1) <= 0
                || z.compareTo(param2) >= 0 || params.getQ().compareTo(param2) <= 0) {
            return false;
        }
        BigInteger bigK = param2.modInverse(params.getQ());
        BigInteger bigZ1 = bigState.multiply(bigK).mod(params.getQ());
        BigInteger bigZ2 = param1.multiply(bigK).mod(params.getQ());
        return params.getG().modPow(bigZ1, params.getP()).multiply(
                ((PublicKeyParams) key).getY().modPow(bigZ2, params.getP())).mod(
                params.getP()).mod(params.getQ()).equals(param1);
    }

    public final void init(boolean encrypting, CipherParams param) {
        if (encrypting) {
            if (param instanceof EmptyListener) {
                random = null;
                key = null;
                return;
            }
            random = new SecureRandom();
            key = (PrivateKeyParams) param;
            return;
        }
        key = (PublicKeyParams) param;
    }
}
