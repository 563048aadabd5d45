package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import im.mercury.android.core.UsageStats;

import java.io.FileNotFoundException;

public final class BackgroundManager {
    private static final ColorDrawable fallbackDrawable = new ColorDrawable(Color.TRANSPARENT);
    private static SparseArray colorDrawables = new SparseArray();
    private static BitmapDrawable defaultDrawable;
    private static BitmapDrawable imageDrawable;
    private static String imageSpec;
    private static boolean lastFlag;
    private static boolean disabled = false;

    public static String getBackgroundSpec() {
        return ThemeHolder.landscapeTheme.hasValue() && DeviceInfo3.isLandscape() ? ThemeHolder.landscapeTheme.getValue() : (ThemeHolder.defaultTheme.hasValue() ? ThemeHolder.defaultTheme.getValue() : null);
    }

    public static void applyBackground(Activity activity) {
       boolean wasDisabled = disabled;

       try {
          if (!wasDisabled) {
             // Cached drawables are dropped when the flag changes.
             if (lastFlag != DeviceInfo3.isPortrait()) {
                lastFlag = DeviceInfo3.isPortrait();
                defaultDrawable = null;
                imageDrawable = null;
                imageSpec = null;
             }

             String spec = getBackgroundSpec();
             if (spec != null && spec.startsWith(StringDecoder.decode(""))) {
                String imageName = spec.substring(StringDecoder.decode("").length());
                if (!StringUtil.isEqual(imageName, imageSpec)) {
                   imageDrawable = null;
                   imageSpec = imageName;
                   Bitmap bitmap = BitmapUtils.loadScaledBitmapOrThrow(imageName, DeviceInfo3.getWidth(), DeviceInfo3.getHeight());
                   if (bitmap == null) {
                      throw new NullPointerException(StringDecoder.decode("") + imageName);
                   }

                   imageDrawable = new BitmapDrawable(bitmap);
                   imageDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                }

                if (imageDrawable != null) {
                   activity.getWindow().setBackgroundDrawable(imageDrawable);
                   return;
                }
             } else {
                imageDrawable = null;
                imageSpec = null;
             }

             if (StringUtil.compare(spec, StringDecoder.decode(""))) {
                if (defaultDrawable == null) {
                   Bitmap bitmap = BitmapUtils.loadResourceScaled(activity.getResources(), 2130837507, DeviceInfo3.getWidth(), DeviceInfo3.getHeight());
                   if (bitmap == null) {
                      throw new NullPointerException(StringDecoder.decode(""));
                   }

                   defaultDrawable = new BitmapDrawable(bitmap);
                   defaultDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                }

                if (defaultDrawable != null) {
                   activity.getWindow().setBackgroundDrawable(defaultDrawable);
                   return;
                }
             } else {
                defaultDrawable = null;
             }

             if (StringUtil.compare(spec, StringDecoder.decode(""))) {
                activity.getWindow().setBackgroundDrawableResource(2130837509);
             } else {
                if (spec != null && spec.startsWith(StringDecoder.decode(""))) {
                   try {
                      int color = Integer.parseInt(spec.substring(StringDecoder.decode("").length()));
                      if (colorDrawables.indexOfKey(color) < 0) {
                         colorDrawables.put(color, new ColorDrawable(color));
                      }

                      activity.getWindow().setBackgroundDrawable((Drawable)colorDrawables.get(color));
                      return;
                   } catch (Throwable e) {
                      Logger.logException(StringDecoder.decode(""), e);
                   }
                }

                Drawable drawable = ThemeUtils.getWindowBackground(activity);
                activity.getWindow().setBackgroundDrawable(drawable);
             }
          }
       } catch (FileNotFoundException e) {
          Logger.logException(StringDecoder.decode(""), e);
          DialogHelper.showInfoDialog(activity, ResourceLookup.lookup(StringDecoder.decode("")));
          resetBackgroundPreference();
          activity.getWindow().setBackgroundDrawable(fallbackDrawable);
       } catch (RuntimeException e) {
          Logger.logException(StringDecoder.decode(""), e);
          DialogHelper.showInfoDialog(activity, ResourceLookup.lookup(StringDecoder.decode("")));
          resetBackgroundPreference();
          activity.getWindow().setBackgroundDrawable(fallbackDrawable);
       } catch (OutOfMemoryError e) {
          Logger.logException(StringDecoder.decode(""), e);
          DialogHelper.showInfoDialog(activity, ResourceLookup.lookup(StringDecoder.decode("")));
          resetBackgroundPreference();
          activity.getWindow().setBackgroundDrawable(fallbackDrawable);
       } catch (Throwable e) {
          AppLogger2.logError(StringDecoder.decode(""), e);
          activity.getWindow().setBackgroundDrawable(fallbackDrawable);
          disabled = true;
       }
    }

    private static void resetBackgroundPreference() {
       ThemeHolder.defaultTheme.clear();
       if (UsageStats.getFirstLaunchTime() < 1330210800000L) {
          ThemeHolder.landscapeTheme.setValue(StringDecoder.decode(""));
       } else {
          ThemeHolder.landscapeTheme.setValue(StringDecoder.decode(""));
       }
    }
 }
