package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Functions for reading/writing a little endian number.
 */
public final class LittleEndian {
  public static long stringToLong(String paramStr) {
    return readUnsigned(HexFormatter.hexToBytes(paramStr), 0, 8);
  }

  public static int readInt(byte[] buff, int start) {
    return (int) LittleEndian.readUnsigned(buff, start, 4);
  }

  public static long readLong(byte[] buff, int start) {
    return LittleEndian.readUnsigned(buff, start, 8);
  }

  public static String longToString(long paramLng, int len) {
    return HexFormatter.bytesToHex(LittleEndian.getBytes(paramLng, len));
  }

  public static long readUnsigned(byte[] buff, int offset, int len) {
    long num = 0;
    for (int i=0; i<len; ++i) {
      long v = NumberUtils.toUnsignedShort(buff[offset + i]);
      num |= v << (i << 3);
    }
    return num;
  }

  public static short readShort(DataInputStream stream) throws IOException {
    return (short) readShortValue(stream);
  }

  private static long readShortValue(DataInputStream stream) throws IOException {
    long num = 0;
    for (int i=0; i<2; ++i) {
      long v = NumberUtils.toUnsignedShort(stream.readByte());
      num |= v << (i << 3);
    }
    return num;
  }

  public static void writeInt(byte[] buff, int start, long paramLng) {
    LittleEndian.writeUnsigned(buff, start, 4, paramLng);
  }

  public static void writeUnsigned(byte[] buff, int offset, int len, long num) {
    for (int i=0; i<len; ++i) {
      buff[offset + i] = NumberUtils.toByte((num >> (i << 3)));
    }
  }

  private static void writeShortValue(OutputStream stream, long value) throws IOException {
    for (int i=0; i<2; ++i) {
      stream.write(NumberUtils.toByte((value >> (i << 3))));
    }
  }

  public static void writeShort(OutputStream stream, short value) throws IOException {
    writeShortValue(stream, (long) value);
  }

  public static byte[] getBytes(long paramLng, int len) {
    byte[] data = new byte[len];
    LittleEndian.writeUnsigned(data, 0, len, paramLng);
    return data;
  }
}
