package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TrialInfo {
   private static String product;
   private static int buildDate;
   private static boolean debug;
   private static String channel;
   private static String versionName;
   private static boolean installed;

   static {
      try {
         if (Platform.matchesRuntime()) {
            installed = (new File(StringCodec.decode(""))).isFile();
         } else {
            installed = StringUtil.compare(System.getProperty(StringCodec.decode("")), StringCodec.decode("")) && (new File(System.getProperty(StringCodec.decode("")), StringCodec.decode(""))).isFile();
         }
      } catch (Throwable error) {
         installed = false;
      }

   }

   public static boolean getDebug() {
      return debug;
   }

   public static void setBuildInfo(String product, String versionName, int buildDate, boolean debug, String channel) {
      TrialInfo.product = product;
      TrialInfo.versionName = versionName;
      TrialInfo.buildDate = buildDate;
      TrialInfo.debug = debug;
      TrialInfo.channel = channel;
   }

   public static boolean isValidForDays(int days) {
      boolean valid = false;

      try {
         Date date = (new SimpleDateFormat(StringCodec.decode(""))).parse(String.valueOf(buildDate));
         date.setDate(date.getDate() + days);
         if (System.currentTimeMillis() < date.getTime()) {
            valid = true;
         }
      } catch (Throwable error) {
         Logger.logException(StringCodec.decode("") + days + StringCodec.decode(""), error);
      }

      return valid;
   }

   public static boolean isExpiredAfterDays(int days) {
      boolean expired = false;

      try {
         Date date = (new SimpleDateFormat(StringCodec.decode(""))).parse(String.valueOf(buildDate));
         date.setDate(date.getDate() + days);
         if (System.currentTimeMillis() >= date.getTime()) {
            expired = true;
         }
      } catch (Throwable error) {
         Logger.logException(StringCodec.decode("") + days + StringCodec.decode(""), error);
      }

      return expired;
   }

   public static String describe() {
      return StringCodec.decode("") + product + StringCodec.decode("") + versionName + StringCodec.decode("") + buildDate + StringCodec.decode("") + channel;
   }

   public static boolean getInstalled() {
      return installed;
   }

   public static void showInfoDialog(android.app.Activity activity, String info) {
      if (debug) {
         DialogHelper.showInfoDialog(activity, info);
      }
   }
}
