package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {

    // Converts message to little-endian int[], padded with '0' characters to 8-byte alignment.
    private static int[] toPaddedInts(String s) {
        byte[] raw = s.getBytes();
        int alignedLen = (int) Math.ceil(raw.length / 8.0) << 3;
        ByteBuffer buf = ByteBuffer.allocate(alignedLen).order(ByteOrder.LITTLE_ENDIAN);
        buf.put(raw);
        while (buf.hasRemaining()) {
            buf.put((byte) 0x30); // '0' pad byte
        }
        ((Buffer) buf).flip();
        int[] result = new int[buf.remaining() / 4];
        for (int i = 0; i < result.length; i++) {
            result[i] = buf.getInt();
        }
        return result;
    }

    // Folds the message ints pairwise with the four key ints modulo 2^31 - 1.
    private static long mixHash(int[] key, int[] message) {
        long sum = 0L;
        long b1 = 0L;
        for (int i = 0; i < message.length; i += 2) {
            long b0 = ((b1 + message[i] * 242854337L % 2147483647L) * key[0] + key[1]) % 2147483647L;
            b1 = ((message[i + 1] + b0) % 2147483647L * key[2] + key[3]) % 2147483647L;
            sum = sum + b1 + b0;
        }
        long first = (key[1] + b1) % 2147483647L;
        long second = (sum + key[3]) % 2147483647L;
        ByteBuffer buf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt((int) first);
        buf.putInt((int) second);
        ((Buffer) buf).flip();
        return buf.order(ByteOrder.BIG_ENDIAN).getLong();
    }

    // XORs the first two longs of the hash with the mixed value, returns lowercase hex.
    private static String toHexDigest(long key, byte[] hash) {
        ByteBuffer buf = ByteBuffer.wrap(hash);
        String hi = Long.toHexString(buf.getLong() ^ key);
        String lo = Long.toHexString(buf.getLong() ^ key);
        while (hi.length() % 8 != 0) {
            hi = "0" + hi;
        }
        while (lo.length() % 8 != 0) {
            lo = "0" + lo;
        }
        return (hi + lo).toLowerCase();
    }

    public static String computeSignature(String challenge, Table table) {
        return computeHash(challenge, table.getFirstKey(), table.getSecondKey());
    }

    // Hashes challenge + firstKey, then mixes it with the padded challenge + secondKey.
    private static String computeHash(String challenge, String firstKey, String secondKey) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.lookupString(""));
            hash = digest.digest((challenge + firstKey).getBytes());
            int[] hashKey = toInts(hash);
            int[] message = toPaddedInts(challenge + secondKey);
            long mixed = mixHash(hashKey, message);
            return toHexDigest(mixed, hash);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static int[] toInts(byte[] hash) {
        ByteBuffer buf = ByteBuffer.wrap(hash).order(ByteOrder.LITTLE_ENDIAN);
        int[] result = new int[buf.remaining() / 4];
        for (int i = 0; i < result.length; i++) {
            result[i] = buf.getInt() & 0x7FFFFFFF;
        }
        return result;
    }
}
