package unnamed;

import java.math.BigInteger;

public final class BigIntegerUtil {
    static {
        BigInteger.valueOf(0);
    }

    public BigIntegerUtil() {
        super();
    }

    /** The number the text writes in the radix, or null when the text (a hidden string) is not one. */
    public static BigInteger parseOrNull(String text, int radix) {
        try {
            return new BigInteger(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static byte[] stripLeadingZero(BigInteger value) {
        int start = 0;
        byte[] bytes = value.toByteArray();
        if(bytes[start] == 0) {
            byte[] stripped = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, stripped, start, stripped.length);
            bytes = stripped;
        }
        return bytes;
    }
}
