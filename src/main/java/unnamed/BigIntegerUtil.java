package unnamed;

import java.math.BigInteger;

public final class BigIntegerUtil {
    static {
        BigInteger.valueOf(0);
    }

    public BigIntegerUtil() {
        super();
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
