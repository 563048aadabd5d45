package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The message crypto: the counter mode around the block cipher, DSA signatures and the base64 coder. */
public class CryptoTest {
    private static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        new Random(seed).nextBytes(b);
        return b;
    }

    private static byte[] jdkCtr(byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return aes.doFinal(data);
    }

    /**
     * The block cipher the program names by a hidden algorithm name (its own BlockEngine can't run): the JDK's,
     * so that the counter mode around it can be followed.
     */
    private static final class JdkBlockCipher implements BlockCipher {
        private Cipher cipher;

        public void init(boolean forEncryption, CipherParams params) {
            try {
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(((KeyHolder) params).getKey(), "AES"));
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }

        public String getAlgorithmName() {
            return "AES";
        }

        public int getBlockSize() {
            return 16;
        }

        public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
            try {
                return cipher.update(in, inOff, 16, out, outOff);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }

        public void reset() {
        }
    }

    @Test
    public void counterCarriesIntoHigherBytes() throws Exception {
        byte[] key = bytes(16, 3);
        byte[] iv = new byte[16];
        Arrays.fill(iv, 8, 16, (byte) 0xff); // the low half overflows after the first block
        byte[] data = bytes(48, 4);
        CounterModeCipher cipher = new CounterModeCipher(new JdkBlockCipher());
        cipher.init(true, new IvCipherWrapper(new KeyHolder(key), iv));

        byte[] out = new byte[48];
        for (int off = 0; off < 48; off += 16) {
            assertEquals(16, cipher.processBlock(data, off, out, off));
        }

        assertArrayEquals(jdkCtr(key, iv, data), out);
    }

    @Test
    public void resetStartsAgainFromTheInitVector() throws Exception {
        byte[] key = bytes(16, 5);
        byte[] iv = bytes(16, 6);
        byte[] data = bytes(16, 7);
        CounterModeCipher cipher = new CounterModeCipher(new JdkBlockCipher());
        cipher.init(true, new IvCipherWrapper(new KeyHolder(key), iv));
        byte[] first = new byte[16];
        byte[] again = new byte[16];

        cipher.processBlock(data, 0, first, 0);
        cipher.reset();
        cipher.processBlock(data, 0, again, 0);

        assertArrayEquals(first, again);
    }

    private static KeyPair dsaKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    @Test
    public void dsaSignatureVerifiesAndFailsForOtherData() throws Exception {
        KeyPair keys = dsaKeys();
        byte[] hash = bytes(32, 8);
        Crypto crypto = new Crypto();

        byte[] sig = crypto.sign(hash, keys.getPrivate());

        assertEquals(40, sig.length);
        assertTrue(crypto.verify(hash, keys.getPublic(), sig));
        byte[] other = hash.clone();
        other[0] ^= 1;
        assertFalse(crypto.verify(other, keys.getPublic(), sig));
        assertFalse(crypto.verify(hash, dsaKeys().getPublic(), sig));
    }

    @Test
    public void dsaRejectsSignatureValuesOutsideTheGroup() throws Exception {
        KeyPair keys = dsaKeys();
        byte[] hash = bytes(20, 10);
        byte[] sig = new Crypto().sign(hash, keys.getPrivate());
        Arrays.fill(sig, 20, 40, (byte) 0); // s = 0: it has no inverse, so only the range check refuses it

        assertFalse(new Crypto().verify(hash, keys.getPublic(), sig));
    }

    @Test
    public void base64MatchesTheStandardCoding() {
        for (int n = 1; n <= 7; n++) {
            byte[] data = bytes(n, n);
            String expected = java.util.Base64.getEncoder().encodeToString(data);

            assertEquals(expected, new String(Base64Codec.encode(data)));
            assertArrayEquals(data, Base64Codec.decode(expected.getBytes()));
            assertArrayEquals(data, Base642.decodeString(expected));
        }
        assertArrayEquals(new byte[0], Base64Codec.decode(Base64Codec.encode(new byte[0])));
    }

    @Test
    public void base64DecodingSkipsLineBreaks() {
        byte[] data = bytes(60, 11);
        byte[] wrapped = java.util.Base64.getMimeEncoder(8, "\r\n".getBytes()).encode(data);

        assertArrayEquals(data, Base64Codec.decode(wrapped));
        assertArrayEquals(data, Base642.decodeString(new String(wrapped) + "\n"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedBase64IsRefused() {
        Base642.decodeString("abcde");
    }
}
