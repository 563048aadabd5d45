package unnamed;

/**
 * Byte manipulation.
 */
public final class ByteUtils {
    public static int readInt(byte[] num, int pos) {
        long r = readLittleEndian(num, pos, 4);
        return (int) r;
    }

    public static String longToString(long num, int length) {
        byte[] b = getBytes(num, length);
        return HexFormatter.bytesToHex(b);
    }

    public static long readLittleEndian(byte[] num, int pos, int length) {
        long result = 0;
        for (int count = 0; count < length; count++) {
            result = result | ((long) NumberUtils.toUnsignedShort(num[pos + (length - count - 1) ]) << (count << 3));
        }
        return result;
    }

    public static void writeLittleEndian(byte[] buf, int pos, int length, long num) {
        for (int count = 0; count < length; count++) {
            buf[pos + (length - count - 1) ] = NumberUtils.toByte(num >> (count << 3));
        }
    }

    public static int stringToInt(String s) {
        return (int) readLittleEndian(HexFormatter.hexToBytes(s), 0, 4);
    }

    public static long stringToLong(String s) {
        return readLittleEndian(HexFormatter.hexToBytes(s), 0, 8);
    }

    public static byte readByte(byte[] num, int pos) {
        return (byte) readLittleEndian(num, pos, 1);
    }

    public static short readShort(byte[] block, int pos) {
        return (short) readLittleEndian(block, pos, 2);
    }

    public static void writeShort(byte[] buf, int pos, short num) {
        writeLittleEndian(buf, pos, 2, num);
    }

    // always writes at offset 4
    public static void writeInt(byte[] buf, int num) {
        writeLittleEndian(buf, 4, 4, num);
    }

    public static void writeByte(byte[] buf, int pos, byte num) {
        writeLittleEndian(buf, pos, 1, num);
    }

    public static byte[] getBytes(long num, int length) {
        byte[] result = new byte[length];
        writeLittleEndian(result, 0, length, num);
        return result;
    }
}
