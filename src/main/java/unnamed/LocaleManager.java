package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleManager extends
Plugin
{

  static LocalizedResource defaultBundle;
  static LocalizedResource systemBundle;
  private static final Map localeFiles = new HashMap();
  private static final Map builtinLocales = new LocaleStringTable();
  private static final Map bundleCache = new HashMap();
  private static final Map stringCache = new HashMap();
  private static NameResolver handler;


  public final String describe() {
    scanLocaleFiles();
    String result = null;
    if ((defaultBundle = loadBundle(LocalizedResource.defaultLocale)) == null)
      result = StringDecoder.lookupString("");
    else {
      ResourceLookup.setProvider(handler);
      initSystemBundle();
    }
    return result;
  }

  static {
    handler = new LocalizedStringLookup();
  }

  public final String getName()
  {
    return StringDecoder.lookupString("");
  }

  static String getLocaleFile(Locale mLocale)
  {
	String ret = null;
    if (localeFiles.containsKey(mLocale)) {
      ret = (String)localeFiles.get(mLocale);
    }
    else if (builtinLocales.containsKey(mLocale)) {
      ret = (String)builtinLocales.get(mLocale);
    }
    else
    {
      ret = null;
    }

    return ret;
  }

  private static boolean hasLocale(Locale locale)
  {
    return (localeFiles.containsKey(locale)) || (builtinLocales.containsKey(locale));
  }

  public static String getLocaleDisplayName(Locale mLocale){
    String naem = mLocale.getDisplayName();
    if (localeFiles.containsKey(mLocale))
      naem += StringDecoder.lookupString("");

    return naem;
  }

  public static Locale[] getAvailableLocales()
  {
    List locales = new ArrayList();
    locales.addAll(localeFiles.keySet());

    locales.removeAll(builtinLocales.keySet());

    locales.addAll(builtinLocales.keySet());

    Collections.sort(locales, new LocaleNameComparator());

    locales.remove(LocalizedResource.defaultLocale);
    locales.add(0, LocalizedResource.defaultLocale);
    return (Locale[])locales.toArray(new Locale[0]);
  }

  private static void scanLocaleFiles()
  {
    try
    {
      File directory = new File(FileResolver.getFile(StringDecoder.lookupString("")), StringDecoder.lookupString(""));
      File[] files = directory.listFiles();
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          File file = files[i];

          if (!file.getName().startsWith("."))
          {
            Locale locale = LocalizedResource.parseLocale(AppFileUtils.getBaseName(file));
            if (locale != null)
              localeFiles.put(locale, file.toString());
          }
        }
      }
    }
    catch (Throwable th) {
      AppLogger2.logError(StringDecoder.lookupString(""), th);
    }
  }

  private static LocalizedResource loadBundle(Locale locale)
  {
    LocalizedResource result = null;
    if (locale != null) {
      if (!bundleCache.containsKey(locale)) {
        if (hasLocale(locale)) {
          try {
            LocaleFileResource bundle = new LocaleFileResource(locale);
            bundle.loadProperties();
            bundleCache.put(locale, bundle);
          }
          catch (IOException e) {
            bundleCache.put(locale, null);
          }
          catch (Exception e) {
            AppLogger2.logError(StringDecoder.lookupString("") + locale, e);
            bundleCache.put(locale, null);
          }
        }
        else {
          Logger.warning(StringDecoder.lookupString("") + locale + StringDecoder.lookupString(""));
          bundleCache.put(locale, null);
        }
      }

      result = (LocalizedResource)bundleCache.get(locale);
    }
    return result;
  }

  public static String getLocaleValue(Locale mLocale){
    String naem = null;
    if (mLocale == null)
      naem = null;
    else {
      if (!stringCache.containsKey(mLocale)) {
        stringCache.put(mLocale, LocalizedResource.extractFirstValue(getLocaleFile(mLocale)));
      }
      naem = (String)stringCache.get(mLocale);
    }

    return naem;
  }

  public static void initSystemBundle()
  {
    systemBundle = loadBundle(LocalizedResource.parseLocale(ThemeHolder.current.getLocaleName()));
  }

  public static Locale findMatchingLocale(Context context)
  {
    try {
      Locale locale = context.getResources().getConfiguration().locale;
      Locale locale2;

      if (!builtinLocales.containsKey(locale)) {
        Iterator iter = builtinLocales.keySet().iterator();
        do {
          if (!iter.hasNext()) {
            locale2 = null;
            break;
          }
          locale2 = (Locale)iter.next();
        }
        while (!StringUtil.equalsIgnoreCaseNullable(locale2.getLanguage(), locale.getLanguage()));


      }
      else {
    	  locale2 = locale;
      }
      if (LocalizedResource.defaultLocale.equals(locale2)) {
    	  locale2 = null;
      }
      if (LocalizedResource.parseLocale(ThemeHolder.current.getLocaleName()).equals(locale2)) {
    	  locale2 = null;
      }
      return locale2;
    } catch (Throwable th) {
      AppLogger2.logError(StringDecoder.lookupString(""), th);
    }
    return null;
  }

}
