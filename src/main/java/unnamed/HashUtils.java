package unnamed;

import java.security.MessageDigest;

/**
 * Computes message digests and returns them encoded as strings.
 */
public final class HashUtils {

    /**
     * Computes the digest of the given byte array.
     *
     * @param bytes the input bytes
     * @return the digest, or null if it could not be computed
     */
    private static byte[] computeDigest(byte[] bytes) {
        byte[] result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(bytes);
            result = md.digest();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Computes the digest of the given string and returns it encoded.
     *
     * @param s the input string (encoded as bytes for hashing)
     * @return the encoded digest string
     */
    public static String toString(String s) {
        return toString(ByteStrings.getBytes(s));
    }

    /**
     * Computes the digest of the given byte array and returns it encoded.
     *
     * @param bytes the input bytes
     * @return the encoded digest string
     */
    public static String toString(byte[] bytes) {
        return Base64Util.encode(computeDigest(bytes));
    }
}
