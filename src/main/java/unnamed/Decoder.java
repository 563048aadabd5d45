package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The steps of the socialist millionaires' protocol a contact's messages drive: checking that both sides
 * know the same secret without telling it. Values live in a {@link DhParameters2}: version is the outcome
 * (0 going on, 1 same secret, -1 different secret, -2 a proof failed), sharedSecret the secret, random the
 * generator g1, privateKeyX and exponent our exponents for g2 and g3, generatorG and publicKeyY the shared
 * g2 and g3, seed the contact's g3, primeP and primeQ our P and Q, modulus and quotient P/P' and Q/Q'.
 */
final class Decoder {
    private static final int SUCCEEDED = 1;
    private static final int FAILED = -1;
    private static final int CHEATED = -2;
    private static final int EXPONENT_BITS = 1536;

    private static final BigInteger MODULUS = DhKeyAgreement.dhPrime;
    private static final BigInteger MODULUS_MINUS_TWO = DhKeyAgreement.primeMinusTwo;
    private static final BigInteger ORDER = MODULUS == null ? null : MODULUS.subtract(BigInteger.ONE).divide(DhKeyAgreement.two);

    private static final SecureRandom random = new SecureRandom();

    private Decoder() {
    }

    /** The contact's first message (g2a, c2, D2, g3a, c3, D3): checks it and picks our exponents. */
    static void decodeHeader(DhParameters2 state, byte[] input) throws ProtocolException {
        BigInteger[] msg = readValues(input, 6);
        checkGroupElement(msg[0]);
        checkGroupElement(msg[3]);
        checkExponent(msg[2]);
        checkExponent(msg[5]);
        state.seed = msg[3];
        if (!checkLog(msg[1], msg[2], msg[0], 1) || !checkLog(msg[4], msg[5], msg[3], 2)) {
            state.version = CHEATED;
            return;
        }
        state.privateKeyX = randomExponent();
        state.exponent = randomExponent();
        state.generatorG = msg[0].modPow(state.privateKeyX, MODULUS);
        state.publicKeyY = msg[3].modPow(state.exponent, MODULUS);
        state.version = 0;
    }

    /**
     * The contact's answer to our first message (g2b, c2, D2, g3b, c3, D3, Pb, Qb, cP, D5, D6): checks it and
     * returns our third message (Pa, Qa, cP, D5, D6, Ra, cR, D7).
     */
    static byte[] decodeBody(DhParameters2 state, byte[] input) throws ProtocolException {
        BigInteger[] msg = readValues(input, 11);
        checkGroupElement(msg[0]);
        checkGroupElement(msg[3]);
        checkGroupElement(msg[6]);
        checkGroupElement(msg[7]);
        checkExponent(msg[2]);
        checkExponent(msg[5]);
        checkExponent(msg[9]);
        checkExponent(msg[10]);
        state.seed = msg[3];
        if (!checkLog(msg[1], msg[2], msg[0], 3) || !checkLog(msg[4], msg[5], msg[3], 4)) {
            state.version = CHEATED;
            return null;
        }
        state.generatorG = msg[0].modPow(state.privateKeyX, MODULUS);
        state.publicKeyY = msg[3].modPow(state.exponent, MODULUS);
        if (!checkCoords(state, msg[8], msg[9], msg[10], msg[6], msg[7], 5)) {
            state.version = CHEATED;
            return null;
        }
        BigInteger r = randomExponent();
        state.primeP = state.publicKeyY.modPow(r, MODULUS);
        state.primeQ = state.random.modPow(r, MODULUS)
                .multiply(state.generatorG.modPow(state.sharedSecret, MODULUS)).mod(MODULUS);
        BigInteger[] coords = proveCoords(state, r, 6);
        state.modulus = state.primeP.multiply(msg[6].modInverse(MODULUS)).mod(MODULUS);
        state.quotient = state.primeQ.multiply(msg[7].modInverse(MODULUS)).mod(MODULUS);
        BigInteger ra = state.quotient.modPow(state.exponent, MODULUS);
        BigInteger[] logs = proveEqualLogs(state, 7);
        state.version = 0;
        return writeValues(new BigInteger[] {state.primeP, state.primeQ, coords[0], coords[1], coords[2], ra,
                logs[0], logs[1]});
    }

    /**
     * The contact's third message (Pa, Qa, cP, D5, D6, Ra, cR, D7): checks it, decides whether the secrets
     * match and returns our last message (Rb, cR, D7).
     */
    static byte[] decodeChunk(DhParameters2 state, byte[] input) throws ProtocolException {
        BigInteger[] msg = readValues(input, 8);
        checkGroupElement(msg[0]);
        checkGroupElement(msg[1]);
        checkGroupElement(msg[5]);
        checkExponent(msg[3]);
        checkExponent(msg[4]);
        checkExponent(msg[7]);
        if (!checkCoords(state, msg[2], msg[3], msg[4], msg[0], msg[1], 6)) {
            state.version = CHEATED;
            return null;
        }
        state.quotient = msg[1].multiply(state.primeQ.modInverse(MODULUS)).mod(MODULUS);
        if (!checkEqualLogs(state, msg[6], msg[7], msg[5], 7)) {
            state.version = CHEATED;
            return null;
        }
        BigInteger rb = state.quotient.modPow(state.exponent, MODULUS);
        BigInteger[] logs = proveEqualLogs(state, 8);
        BigInteger rab = msg[5].modPow(state.exponent, MODULUS);
        state.modulus = msg[0].multiply(state.primeP.modInverse(MODULUS)).mod(MODULUS);
        state.version = rab.equals(state.modulus) ? SUCCEEDED : FAILED;
        return writeValues(new BigInteger[] {rb, logs[0], logs[1]});
    }

    /** The contact's last message (Rb, cR, D7): checks it and decides whether the secrets match. */
    static void decodeTrailer(DhParameters2 state, byte[] input) throws ProtocolException {
        BigInteger[] msg = readValues(input, 3);
        checkGroupElement(msg[0]);
        checkExponent(msg[2]);
        if (!checkEqualLogs(state, msg[1], msg[2], msg[0], 8)) {
            state.version = CHEATED;
            return;
        }
        BigInteger rab = msg[0].modPow(state.exponent, MODULUS);
        state.version = rab.equals(state.modulus) ? SUCCEEDED : FAILED;
    }

    private static BigInteger randomExponent() {
        return new BigInteger(EXPONENT_BITS, random);
    }

    private static void checkGroupElement(BigInteger x) throws ProtocolException {
        if (x.compareTo(DhKeyAgreement.two) < 0 || x.compareTo(MODULUS_MINUS_TWO) > 0) {
            throw new ProtocolException(StringDecoder.lookupString(""));
        }
    }

    private static void checkExponent(BigInteger x) throws ProtocolException {
        if (x.signum() < 0 || x.compareTo(ORDER) >= 0) {
            throw new ProtocolException(StringDecoder.lookupString(""));
        }
    }

    /** Checks a proof (c, d) of knowing the log of x to base g1. */
    private static boolean checkLog(BigInteger c, BigInteger d, BigInteger x, int version) throws ProtocolException {
        BigInteger g1d = powerOfGenerator(d);
        BigInteger xc = x.modPow(c, MODULUS);
        return hash(version, g1d.multiply(xc).mod(MODULUS), null).equals(c);
    }

    private static BigInteger powerOfGenerator(BigInteger exponent) {
        return DhKeyAgreement.twoValue.modPow(exponent, MODULUS);
    }

    /** Checks a proof that p = g3^r and q = g1^r * g2^secret for the same r. */
    private static boolean checkCoords(DhParameters2 state, BigInteger c, BigInteger d1, BigInteger d2,
            BigInteger p, BigInteger q, int version) throws ProtocolException {
        BigInteger first = state.publicKeyY.modPow(d1, MODULUS).multiply(p.modPow(c, MODULUS)).mod(MODULUS);
        BigInteger second = state.random.modPow(d1, MODULUS)
                .multiply(state.generatorG.modPow(d2, MODULUS)).mod(MODULUS)
                .multiply(q.modPow(c, MODULUS)).mod(MODULUS);
        return hash(version, first, second).equals(c);
    }

    /** Proves our P = g3^r and Q = g1^r * g2^secret: returns c, D5, D6. */
    private static BigInteger[] proveCoords(DhParameters2 state, BigInteger r, int version) throws ProtocolException {
        BigInteger r1 = randomExponent();
        BigInteger r2 = randomExponent();
        BigInteger first = state.publicKeyY.modPow(r1, MODULUS);
        BigInteger second = state.random.modPow(r1, MODULUS)
                .multiply(state.generatorG.modPow(r2, MODULUS)).mod(MODULUS);
        BigInteger c = hash(version, first, second);
        BigInteger d1 = r1.subtract(r.multiply(c).mod(ORDER)).mod(ORDER);
        BigInteger d2 = r2.subtract(state.sharedSecret.multiply(c).mod(ORDER)).mod(ORDER);
        return new BigInteger[] {c, d1, d2};
    }

    /** Checks a proof that r = (Q/Q')^x3 where the contact's g3 = g1^x3. */
    private static boolean checkEqualLogs(DhParameters2 state, BigInteger c, BigInteger d, BigInteger r,
            int version) throws ProtocolException {
        BigInteger first = powerOfGenerator(d).multiply(state.seed.modPow(c, MODULUS)).mod(MODULUS);
        BigInteger second = state.quotient.modPow(d, MODULUS).multiply(r.modPow(c, MODULUS)).mod(MODULUS);
        return hash(version, first, second).equals(c);
    }

    /** Proves our R = (Q/Q')^x3 for the x3 of our g3: returns c, D7. */
    private static BigInteger[] proveEqualLogs(DhParameters2 state, int version) throws ProtocolException {
        BigInteger r = randomExponent();
        BigInteger first = powerOfGenerator(r);
        BigInteger second = state.quotient.modPow(r, MODULUS);
        BigInteger c = hash(version, first, second);
        BigInteger d = r.subtract(state.exponent.multiply(c).mod(ORDER)).mod(ORDER);
        return new BigInteger[] {c, d};
    }

    /** The digest of the version byte and the values. */
    private static BigInteger hash(int version, BigInteger a, BigInteger b) throws ProtocolException {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.update((byte) version);
            digest.update(ValueCodec.writeBigInteger(a));
            if (b != null) {
                digest.update(ValueCodec.writeBigInteger(b));
            }
            return new BigInteger(1, digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new ProtocolException(e.getMessage());
        } catch (IOException e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    private static BigInteger[] readValues(byte[] input, int count) throws ProtocolException {
        try {
            PublicKeyInputStream in = new PublicKeyInputStream(new ByteArrayInputStream(input));
            int size = in.readInt();
            if (size != count) {
                throw new ProtocolException(StringDecoder.lookupString(""));
            }
            BigInteger[] values = new BigInteger[size];
            for (int i = 0; i < size; i++) {
                values[i] = in.readBigInteger();
            }
            in.close();
            return values;
        } catch (IOException e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    private static byte[] writeValues(BigInteger[] values) throws ProtocolException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BinaryWriter writer = new BinaryWriter(out);
            writer.writeInt(values.length);
            for (BigInteger value : values) {
                writer.writeBigInteger(value);
            }
            writer.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new ProtocolException(e.getMessage());
        }
    }
}
