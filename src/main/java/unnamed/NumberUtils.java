package unnamed;

public final class NumberUtils {
    public static short toUnsignedShort(byte value) {
       return (short)(value & 255);
    }

    public static byte toByte(long value) {
       return truncate((short)((int)value));
    }

    private static byte truncate(short value) {
       return (byte)value;
    }

    public static boolean isInt(String text) {
       boolean result = false;

       try {
          Integer.parseInt(text);
          result = true;
          return result;
       } catch (NumberFormatException e) {
          return result;
       }
    }

    public static boolean isLong(String text) {
       boolean result = false;

       try {
          Long.parseLong(text);
          result = true;
          return result;
       } catch (NumberFormatException e) {
          return result;
       }
    }
 }
