package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeUtils {
   public static boolean isLightTheme() {
      return getThemeResource() == 2131558401;
   }

   public static Drawable getWindowBackground(Context context) {
      TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
      return attributes.getDrawable(0);
   }

   private static int getThemeResource() {
      return StringUtil.matches(ThemeHolder.config.getProperty(StringCodec.decode("")), StringCodec.decode("")) ? 2131558400 : 2131558401;
   }

   public static void applyTheme(Activity activity) {
      activity.setTheme(getThemeResource());
   }
}
