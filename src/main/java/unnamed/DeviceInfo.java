package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.google.ads.AdActivity;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
   public static final int sdkVersion = parseSdkInt(Build.VERSION.SDK);
   private static Boolean adActivityConfigured = null;
   private static String hashedAndroidId = null;
   private static String cachedVersionInfo = null;
   private static boolean featureEnabled = true;
   private static AudioManager audioManager;
   private static String cachedSupportCodes;
   private static boolean receiverRegistered = false;
   private static String userAgent = null;

   private static int parseSdkInt(String sdk) {
      int version = 3;

      try {
         version = Integer.parseInt(sdk);
      } catch (NumberFormatException e) {
         Logger2.warning(StringDecoder.decode("") + android.os.Build.VERSION.SDK);
         Logger2.warning(StringDecoder.decode(""));
      }

      return version;
   }

   public static String getHashedAndroidId(Context context) {
      if(hashedAndroidId == null) {
         String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
         String hash;
         if(androidId != null && !isTestMode()) {
            hash = md5Hex(androidId);
         } else {
            hash = md5Hex(StringDecoder.decode(""));
         }

         if(hash == null) {
            return null;
         }

         hashedAndroidId = hash.toUpperCase(Locale.US);
      }

      return hashedAndroidId;
   }

   public static int getPortraitOrientation() {
      return sdkVersion >= 9?ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
   }

   public static int getLandscapeOrientation() {
      return sdkVersion >= 9?ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
   }

   public static int getScreenHeight(Context context, DisplayMetrics metrics) {
      return sdkVersion >= 4?ScreenUtil.getHeightDp(context, metrics):metrics.heightPixels;
   }

   public static int getScreenWidth(Context context, DisplayMetrics metrics) {
      return sdkVersion >= 4?ScreenUtil.getWidthDp(context, metrics):metrics.widthPixels;
   }

   public static boolean hasRequiredPermissions(Context context) {
      boolean granted = false;
      PackageManager packageManager = context.getPackageManager();
      String packageName = context.getPackageName();
      if(packageManager.checkPermission(StringDecoder.decode(""), packageName) == -1) {
         Logger2.error(StringDecoder.decode(""));
      } else if(packageManager.checkPermission(StringDecoder.decode(""), packageName) == -1) {
         Logger2.error(StringDecoder.decode(""));
      } else {
         granted = true;
      }

      return granted;
   }

   private static boolean checkConfigChange(int configChanges, int flag, String name) {
      boolean present = true;
      if((configChanges & flag) == 0) {
         Logger2.error(StringDecoder.decode("") + name + ".");
         present = false;
      }

      return present;
   }

   public static boolean isAdActivityConfigured(Context context) {
      boolean configured;
      if(adActivityConfigured != null) {
         configured = adActivityConfigured.booleanValue();
      } else {
         ResolveInfo info = context.getPackageManager().resolveActivity(new Intent(context, AdActivity.class), PackageManager.MATCH_DEFAULT_ONLY);
         adActivityConfigured = Boolean.valueOf(true);
         if(info != null && info.activityInfo != null) {
            if(!checkConfigChange(info.activityInfo.configChanges, 16, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 32, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 128, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 256, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 512, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 1024, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }

            if(!checkConfigChange(info.activityInfo.configChanges, 2048, StringDecoder.decode(""))) {
               adActivityConfigured = Boolean.valueOf(false);
            }
         } else {
            Logger2.error(StringDecoder.decode(""));
            adActivityConfigured = Boolean.valueOf(false);
         }

         configured = adActivityConfigured.booleanValue();
      }

      return configured;
   }

   private static boolean isEnvironmentTest() {
      return BuildInfo.CURRENT.equals(BuildInfo.FALLBACK);
   }

   public static boolean isFeatureEnabled() {
      return featureEnabled;
   }

   public static boolean isHttpUri(Uri uri) {
      boolean matches = false;
      if(uri != null) {
         String scheme = uri.getScheme();
         if(StringDecoder.decode("").equalsIgnoreCase(scheme) || StringDecoder.decode("").equalsIgnoreCase(scheme)) {
            matches = true;
         }
      }

      return matches;
   }

   public static boolean isTestMode() {
      return isEnvironmentTest();
   }

   public static String md5Hex(String text) {
      String hex;
      if(text != null && text.length() > 0) {
         try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] bytes = text.getBytes();
            digest.update(bytes, 0, bytes.length);
            hex = String.format(Locale.US, StringDecoder.decode(""), new Object[]{new BigInteger(1, digest.digest())});
         } catch (NoSuchAlgorithmException e) {
            hex = text.substring(0, 32);
         }
      } else {
         hex = null;
      }

      return hex;
   }

   public static String getNetworkType(Context context) {
      NetworkInfo networkInfo = ((ConnectivityManager) DeviceInfo3.service(context, StringDecoder.decode(""), ConnectivityManager.class)).getActiveNetworkInfo();
      String type;
      if(networkInfo == null) {
         type = null;
      } else {
         switch(networkInfo.getType()) {
         case 0:
            type = StringDecoder.decode("");
            break;
         case 1:
            type = StringDecoder.decode("");
            break;
         default:
            type = StringDecoder.decode("");
         }
      }

      return type;
   }

   public static String getSupportedIntentCodes(Context context) {
      if(cachedSupportCodes == null) {
         StringBuilder codes = new StringBuilder();
         PackageManager packageManager = context.getPackageManager();
         Intent firstIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
         List firstMatches = packageManager.queryIntentActivities(firstIntent, PackageManager.MATCH_DEFAULT_ONLY);
         if(firstMatches == null || firstMatches.size() == 0) {
            codes.append("m");
         }

         Intent secondIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
         List secondMatches = packageManager.queryIntentActivities(secondIntent, PackageManager.MATCH_DEFAULT_ONLY);
         if(secondMatches == null || secondMatches.size() == 0) {
            if(codes.length() > 0) {
               codes.append(",");
            }

            codes.append("a");
         }

         Intent thirdIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
         List thirdMatches = packageManager.queryIntentActivities(thirdIntent, PackageManager.MATCH_DEFAULT_ONLY);
         if(thirdMatches == null || thirdMatches.size() == 0) {
            if(codes.length() > 0) {
               codes.append(",");
            }

            codes.append("t");
         }

         cachedSupportCodes = codes.toString();
      }

      return cachedSupportCodes;
   }

   public static String getVersionAndPackage(Context context) {
      String versionInfo = null;
      if(cachedVersionInfo != null) {
         versionInfo = cachedVersionInfo;
      } else {
         try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if(info != null && info.activityInfo != null) {
               PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 0);
               if(packageInfo != null) {
                  StringBuilder builder = new StringBuilder();
                  cachedVersionInfo = builder.append(packageInfo.versionCode).append(".").append(info.activityInfo.packageName).toString();
                  versionInfo = cachedVersionInfo;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            ;
         }
      }

      return versionInfo;
   }

   public static AudioProfile getAudioProfile(Context context) {
      if(audioManager == null) {
         audioManager = (AudioManager) DeviceInfo3.service(context, StringDecoder.decode(""), AudioManager.class);
      }

      int mode = audioManager.getMode();
      AudioProfile profile;
      if(isTestMode()) {
         profile = AudioProfile.TEST_MODE;
      } else if(!audioManager.isMusicActive() && !audioManager.isSpeakerphoneOn() && mode != 2 && mode != 1) {
         int ringerMode = audioManager.getRingerMode();
         if(ringerMode != 0 && ringerMode != 1) {
            profile = AudioProfile.AVAILABLE;
         } else {
            profile = AudioProfile.UNAVAILABLE;
         }
      } else {
         profile = AudioProfile.UNAVAILABLE;
      }

      return profile;
   }

   public static DisplayMetrics getDisplayMetrics(Activity activity) {
      DisplayMetrics metrics;
      if(activity.getWindowManager() == null) {
         metrics = null;
      } else {
         metrics = new DisplayMetrics();
         activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      }

      return metrics;
   }

   public static String getLocationParam(Location location) {
      String param;
      if(location == null) {
         param = null;
      } else {
         String encrypted = encryptAes(formatLocation(location));
         StringBuilder builder = new StringBuilder();
         param = builder.append(StringDecoder.decode("")).append(encrypted).toString();
      }

      return param;
   }

   private static String formatLocation(Location location) {
      String format = StringDecoder.decode("");
      Object[] args = new Object[4];
      args[0] = Long.valueOf(1000L * location.getTime());
      args[1] = Long.valueOf((long)(1.0E7D * location.getLatitude()));
      args[2] = Long.valueOf((long)(1.0E7D * location.getLongitude()));
      args[3] = Long.valueOf((long)(1000.0F * location.getAccuracy()));
      return String.format(Locale.US, format, args);
   }

   private static String encryptAes(String text) {
      String encoded = null;
      try {
         Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
         // placeholder key
         SecretKeySpec key = new SecretKeySpec(new byte[16], StringDecoder.decode(""));
         cipher.init(1, key);
         byte[] iv = cipher.getIV();
         byte[] encrypted = cipher.doFinal(text.getBytes());
         byte[] combined = new byte[iv.length + encrypted.length];
         System.arraycopy(iv, 0, combined, 0, iv.length);
         System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);
         encoded = Base642.encodeToString(combined);
      } catch (GeneralSecurityException e) {
         ;
      }

      return encoded;
   }

   public static HashMap parseQueryParams(Uri uri) {
      HashMap params = null;
      if(uri != null) {
         params = new HashMap();
         String query = uri.getEncodedQuery();
         if(query != null) {
            String[] pairs = query.split("&");
            int count = pairs.length;

            for(int index = 0; index < count; ++index) {
               String pair = pairs[index];
               int separator = pair.indexOf("=");
               if(separator < 0) {
                  params.put(Uri.decode(pair), (Object)null);
               } else {
                  String name = Uri.decode(pair.substring(0, separator));
                  int valueStart = separator + 1;
                  params.put(name, Uri.decode(pair.substring(valueStart, pair.length())));
               }
            }
         }
      }

      return params;
   }

   public static void registerNetworkReceiver(Context context) {
      if(!receiverRegistered) {
         IntentFilter filter = new IntentFilter();
         filter.addAction(StringDecoder.decode(""));
         filter.addAction(StringDecoder.decode(""));
         context.registerReceiver(new ScreenStateReceiver(), filter);
         receiverRegistered = true;
      }
   }

   public static void setFeatureEnabled(boolean enabled) {
      featureEnabled = enabled;
   }

   private static String getUserAgent(Context context) {
      if(userAgent == null) {
         String agent = (new WebView(context)).getSettings().getUserAgentString();
         if(agent == null || agent.length() == 0 || agent.equals(StringDecoder.decode(""))) {
            String property = System.getProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            String release = StringDecoder.decode("") + android.os.Build.VERSION.RELEASE;
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage().toLowerCase(Locale.US);
            if(language.length() == 0) {
               language = StringDecoder.decode("");
            }

            String country = locale.getCountry().toLowerCase(Locale.US);
            if(country.length() > 0) {
               StringBuilder localeBuilder = new StringBuilder();
               language = localeBuilder.append(language).append("-").append(country).toString();
            }

            StringBuilder modelBuilder = new StringBuilder();
            String model = modelBuilder.append(android.os.Build.MODEL).append(StringDecoder.decode("")).append(android.os.Build.ID).toString();
            StringBuilder agentBuilder = new StringBuilder();
            agent = agentBuilder.append(StringDecoder.decode("")).append(property).append(StringDecoder.decode("")).append(release).append("; ").append(language).append("; ").append(model).append(StringDecoder.decode("")).append(StringDecoder.decode("")).toString();
         }

         StringBuilder resultBuilder = new StringBuilder();
         String result = resultBuilder.append(agent).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(")").toString();
         userAgent = result;
      }

      return userAgent;
   }

   public static void applyUserAgent(WebView view) {
      String agent = getUserAgent(view.getContext().getApplicationContext());
      view.getSettings().setUserAgentString(agent);
   }

   public static void setUserAgentHeader(HttpURLConnection connection, Context context) {
      connection.setRequestProperty(StringDecoder.decode(""), getUserAgent(context));
   }

   public static String mapToJson(Map map) {
      Object json = null;
      try {
         String text = mapToJsonObject(map).toString();
         json = text;
      } catch (JSONException e) {
         Logger2.warning(StringDecoder.decode(""), e);
      }

      return (String)json;
   }

   public static boolean isIntentResolvable(Intent intent, Context context) {
      if(context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
         return true;
      } else {
         return false;
      }
   }

   public static String readFully(Readable readable) throws IOException {
      StringBuilder builder = new StringBuilder();
      CharBuffer buffer = CharBuffer.allocate(2048);

      while(true) {
         int read = readable.read(buffer);
         if(read == -1) {
            return builder.toString();
         }

         ((Buffer)buffer).flip();
         builder.append(buffer, 0, read);
      }
   }

   private static JSONObject mapToJsonObject(Map map) throws JSONException {
      JSONObject object = new JSONObject();
      if(map != null && !map.isEmpty()) {
         Iterator keys = map.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = map.get(key);
            if(!(value instanceof String) && !(value instanceof Integer) && !(value instanceof Double) && !(value instanceof Long) && !(value instanceof Float)) {
               if(value instanceof Map) {
                  try {
                     JSONObject nested = mapToJsonObject((Map)value);
                     object.put(key, nested);
                  } catch (ClassCastException e) {
                     Logger2.warning(StringDecoder.decode(""), e);
                  }
               } else if(value instanceof Set) {
                  try {
                     JSONArray nested = setToJsonArray((Set)value);
                     object.put(key, nested);
                  } catch (ClassCastException e) {
                     Logger2.warning(StringDecoder.decode(""), e);
                  }
               } else {
                  Logger2.warning(StringDecoder.decode("") + value);
               }
            } else {
               object.put(key, value);
            }
         }
      }

      return object;
   }

   private static JSONArray setToJsonArray(Set set) throws JSONException {
      JSONArray array = new JSONArray();
      if(set != null && !set.isEmpty()) {
         Iterator items = set.iterator();

         while(items.hasNext()) {
            Object item = items.next();
            if(!(item instanceof String) && !(item instanceof Integer) && !(item instanceof Double) && !(item instanceof Long) && !(item instanceof Float)) {
               if(item instanceof Map) {
                  try {
                     JSONObject nested = mapToJsonObject((Map)item);
                     array.put(nested);
                  } catch (ClassCastException e) {
                     Logger2.warning(StringDecoder.decode(""), e);
                  }
               } else if(item instanceof Set) {
                  try {
                     JSONArray nested = setToJsonArray((Set)item);
                     array.put(nested);
                  } catch (ClassCastException e) {
                     Logger2.warning(StringDecoder.decode(""), e);
                  }
               } else {
                  Logger2.warning(StringDecoder.decode("") + item);
               }
            } else {
               array.put(item);
            }
         }
      }

      return array;
   }
}
