package unnamed;

/** Joins byte arrays. */
public final class ByteArrays {
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** Returns the bytes followed by a terminating zero byte. */
    public static byte[] appendZero(byte[] data) {
        return concat(data, new byte[1]);
    }
}
