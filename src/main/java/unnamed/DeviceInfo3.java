package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import im.mercury.android.core.AndroidApplication;
import im.mercury.android.core.AppInfo;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.core.BootReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DeviceInfo3
{
	private static int baseWidth;
	private static int baseHeight;
	
	private static float density;
	
	private static double screenSize;
	
	private static Display display;

	private static int screenLayout;
	
	private static String manufacturer;
	private static String product;
	private static String platform;
	
	// A system service by its (hidden) name; a name that is empty names none, so the service's type finds it.
	public static Object service(Context ctx, String name, Class<?> type)
	{
		return name.isEmpty() ? ctx.getSystemService(type) : ctx.getSystemService(name);
	}

	public static void initDisplay(Context ctx)
	{
		int step = 0;
		
		// Each stage records its step so that a failure can be located from the rethrown message.
		try
		{
			if (ctx != null)
			{
				step = 1;
				WindowManager wm = (WindowManager) DeviceInfo3.service(ctx, StringDecoder.decode(""), WindowManager.class);
				if (wm != null)
				{
					step = 2;
					if ((display = wm.getDefaultDisplay()) != null)
					{
						step = 3;
						DisplayMetrics m = new DisplayMetrics();
						display.getMetrics(m);
						
						// Prefer the real display size where available; if either value
						// is missing, use the metrics for both dimensions.
						int w, h;
						if (SdkVersion.isAtLeastApi13())
						{
							int realW = DisplayUtils.getRealWidth(display);
							int realH = DisplayUtils.getRealHeight(display);
							if (realW != -1 && realH != -1)
							{
								w = realW;
								h = realH;
							}
							else
							{
								w = m.widthPixels;
								h = m.heightPixels;
							}
						}
						else
						{
							w = m.widthPixels;
							h = m.heightPixels;
						}
						
						boolean isPortrait = getOrientation() == Surface.ROTATION_0 || getOrientation() == Surface.ROTATION_180;
						
						baseWidth = isPortrait ? w : h;
						baseHeight = isPortrait ? h : w;
						
						step = 41;
						
						density = m.density;
						
						step = 42;
						
						if (SdkVersion.isAtLeastApi4())
						{
							step = 43;
							Resources r = ctx.getResources();
							step = 44;
							if (r != null)
							{
								step = 45;
								Configuration c = r.getConfiguration();
								step = 46;
								if (c != null)
								{
									step = 47;
									screenLayout = OptionsTuner.getScreenLayout(c);
								}
								else
								{
									throw new NullPointerException(StringDecoder.decode(""));
								}
							}
							else
							{
								throw new NullPointerException(StringDecoder.decode(""));
							}
						}
						
						step = 5;
						
						if (SdkVersion.isAtLeastApi4())
						{
							manufacturer = OptionsTuner.getManufacturer();
							product = OptionsTuner.getProduct();
							
							step = 6;
							
							if (SdkVersion.isAtLeastApi9()) { platform = LayoutUtils.getPlatform(); }
							
							step = 7;
							
							if (platform == null) { platform = OptionsTuner.getPlatform(); }
						}
						
						step = 8;
						// Diagonal screen size in inches
						screenSize = Math.sqrt(Math.pow(m.widthPixels / m.xdpi, 2) + Math.pow(m.heightPixels / m.ydpi, 2));
					}
					else
					{
						throw new NullPointerException(StringDecoder.decode(""));
					}
				}
				else
				{
					throw new NullPointerException(StringDecoder.decode(""));
				}
			}
			else
			{
				throw new NullPointerException(StringDecoder.decode(""));
			}
		}
		catch (NullPointerException e)
		{
			throw new NullPointerException(StringDecoder.decode("")+step+"("+e.getMessage()+")");
		}
	}
	
	public static Locale getLocale()
	{
		final Context ctx = AndroidApplication.getAppContext();
		return ctx.getResources().getConfiguration().locale;
	}
	
	public static boolean hasPlatformTag(){ return platform != null && platform.contains(StringDecoder.decode("")); }
	
	public static void logInfo()
	{
		String info = getInfo();		
		Logger.info(info);
	}
	
	private static boolean isInstalledOnExternalStorage()
	{
		final PackageManager packageManager = AndroidApplication.getAppContext().getPackageManager();
		boolean isInstalledOnSDCard = false;			
		try
		{
			String packageName = AndroidApplication.getAppContext().getPackageName();
			ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 262144);
						
			isInstalledOnSDCard = BitFlags.hasBits(ai.flags, ApplicationInfo.FLAG_EXTERNAL_STORAGE);
		}
		catch(PackageManager.NameNotFoundException e)
		{			
		}
		return isInstalledOnSDCard;
	}
	
	// Collects the values of two Build fields looked up by name; missing ones are skipped.
	private static String[] getBuildIdentifiers()
	{
		List<String> identifiers = new ArrayList<String>();		
		
		try
		{
			String value = (String)android.os.Build.class.getField(StringDecoder.decode("")).get(null);
			identifiers.add(value);
		}
		catch(Throwable ignore){ }
		
		try
		{
			String value = (String)android.os.Build.class.getField(StringDecoder.decode("")).get(null);
			identifiers.add(value);
		}catch(Throwable ignore){ }		
		
		return identifiers.toArray(new String[0]);		
	}
	
	public static boolean isSpecialModel()
	{
		try
		{
			return StringUtil.isEqual(android.os.Build.MODEL, StringDecoder.decode("")) || StringUtil.isEqual(android.os.Build.MODEL, StringDecoder.decode("")) || StringUtil.isEqual(android.os.Build.MODEL, StringDecoder.decode(""));
		}
		catch(Throwable t) { }
		
		return false;		
	}
	
	public static boolean isExtendedSpecialModel()
	{
		try
		{
			return isSpecialModel() || StringUtil.isEqual(android.os.Build.MODEL, StringDecoder.decode(""));
		}
		catch(Throwable t){ }
		
		return false;
	}
	
	public static int getOrientation()
	{
		return display.getOrientation();
	}
	
	public static boolean isPortrait()
	{
		return (getWidth() < getHeight());
	}
	
	public static boolean isLandscape()
	{
		return (getWidth() > getHeight());
	}
	
	public static boolean isXLargeScreen()
	{
		return SdkVersion.isAtLeastApi9() ? LayoutUtils.isXLarge(screenLayout) : false;
	}
	
	public static boolean isTablet()
	{
		return screenSize >= 6.0D;
	}
	
	public static int getHeight()
	{
		final boolean isPort = getOrientation() == Surface.ROTATION_0 || getOrientation() == Surface.ROTATION_180;
		return isPort ? baseHeight : baseWidth;
	}
	
	public static int getWidth()
	{
		final boolean isPort = getOrientation() == Surface.ROTATION_0 || getOrientation() == Surface.ROTATION_180; 
		return isPort ? baseWidth : baseHeight;
	}
	
	public static String getOrientationName()
	{
		return DeviceInfo3.isLandscape() ? StringDecoder.decode("") : DeviceInfo3.isPortrait() ? StringDecoder.decode("") : StringDecoder.decode("");
	}
	
	public static int getSdkVersion()
	{
		int sdkVersion = -1;
		try
		{
			sdkVersion = Integer.parseInt(Build.VERSION.SDK);
		}
		catch (Throwable e)
		{
		}
		return sdkVersion;
	}
	
	public static int getBaseWidth()
	{
		return baseWidth;
	}
	
	public static float getDensity()
	{
		return density;
	}
	
	public static int toPixels(float px)
	{
		return Math.round(px * density);
	}
	
	public static int toScaledPixels(float px)
	{
		float scaledBase = px * density;	
		
		// Enlarge slightly on dense screens and shrink slightly on sparse ones.
		if(density > 1)
		{
			scaledBase *= 1.1D;
		}
		else if(density < 1)
		{
			scaledBase *= 0.9D;
		}
		return Math.round(scaledBase);
	}
	
	public static String getCountryCode()
	{
		String countryCode;
		try
		{
			TelephonyManager tm = (TelephonyManager) DeviceInfo3.service(BaseActivity.getAppContext(), StringDecoder.decode(""), TelephonyManager.class);
			countryCode = tm.getSimCountryIso();
			if(countryCode == null) countryCode = "";
		}
		catch (Throwable e)
		{
			countryCode = StringDecoder.decode("");
		}
		return countryCode;
	}
	
	public static boolean isSystemSettingEnabled()
	{
		boolean enabled = false;
		try
		{
	        ContentResolver resolver = BaseActivity.getAppContext().getContentResolver();
	        String value = Settings.System.getString(resolver, StringDecoder.decode(""));
	        enabled = StringUtil.isEqual(value, StringDecoder.decode(""));
	    }
	    catch (Throwable e)
	    {
	    	Logger.logWarningException(StringDecoder.decode(""), e);
	    }
		return enabled;
	}
	
	public static String getDeviceName()
	{
		return android.os.Build.MODEL;
	}
	
	public static String getInfo()
	{
		LogBuilder sb = new LogBuilder();
		sb.appendLine(StringDecoder.decode("")+AppInfo.getAccountId()+StringDecoder.decode("")+AppInfo.getVersionName()+" ("+AppInfo.getVersionCode()+")");
		sb.appendLine(StringDecoder.decode("")+AndroidApplication.getAppContext().getPackageName());
		sb.appendLine(StringDecoder.decode("")+android.os.Build.VERSION.RELEASE+StringDecoder.decode("")+android.os.Build.VERSION.SDK+")");
		sb.appendLine(StringDecoder.decode("")+getDeviceName());
		sb.appendLine(StringDecoder.decode("")+baseWidth+"x"+baseHeight+StringDecoder.decode("")+density+", "+screenSize+StringDecoder.decode(""));		
		sb.appendLine(StringDecoder.decode("")+MemoryStats.describeMaxMemory());
		sb.appendLine(StringDecoder.decode("")+StorageUtils.getStorageSummary()+StringDecoder.decode("")+Environment.getExternalStorageState());		
		sb.appendLine(StringDecoder.decode("")+(isSystemSettingEnabled() ? StringDecoder.decode("") : StringDecoder.decode("")));
		
		sb.appendLine(StringDecoder.decode("")+(BootReceiver.isEnabled() ? StringDecoder.decode("") : StringDecoder.decode("")));
		
		sb.appendLine(StringDecoder.decode("")+ListUtils.joinArray(getBuildIdentifiers(), ", "));
		
		sb.appendLine(StringDecoder.decode("")+(isInstalledOnExternalStorage() ? StringDecoder.decode("") : StringDecoder.decode("")));
		
		sb.appendLine(StringDecoder.decode("")+getCountryCode());
		
		if(SdkVersion.isAtLeastApi4())
		{
			sb.appendLine(StringDecoder.decode(""));
			sb.appendLine(StringDecoder.decode("")+manufacturer);		
			sb.appendLine(StringDecoder.decode("")+product);			
			sb.appendLine(StringDecoder.decode("")+platform);
		}		
		return sb.toString();
	}	
}
