package unnamed;

public class ByteSizeFormatter {
   private static final String[] units = new String[]{"B", StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")};

   public static String formatBytes(long bytes) {
      return formatBytesDetailed(bytes, false);
   }

   public static String formatBytesDetailed(long bytes, boolean alwaysShowDecimal) {
      // the size is kept in tenths so one decimal digit survives the shifts
      long tenths = bytes * 10L;

      int unit;
      for(unit = 0; tenths >= 10240L; ++unit) {
         tenths >>= 10;
      }

      return tenths % 10L == 0L && !alwaysShowDecimal ? tenths / 10L + " " + units[unit] : tenths / 10L + "." + tenths % 10L + " " + units[unit];
   }
}
