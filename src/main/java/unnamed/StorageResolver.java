package unnamed;

import android.os.Environment;

import java.io.File;

public class StorageResolver extends Plugin
{
	private void initStorage()
	{
		BufferSizes.setLoader(new ResourceStreamProvider(this));
	}
	
	private static String getExternalStoragePath()
	{
		String path;
		
		try
		{
			File extStorageDir1 = Environment.getExternalStorageDirectory();
			FileResolver.setPath(StringDecoder.decode(""), extStorageDir1.toString());
			FileResolver.setRoot(ReadCursor.open(new File(StringDecoder.decode(""))));
			path = null;
		}
		catch (Exception ex)
		{
			AppLogger2.logError(StringDecoder.decode(""), ex);
			path = StringDecoder.decode("");
		}
		
		return path;
	}
	
	private static String getFallbackStoragePath()
	{
		String path = null;
		
		if (FileResolver.findDirectory(StringDecoder.decode("")) == null)
		{
			java.io.File extStorageDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
			path = StringDecoder.decode("") + extStorageDir + StringDecoder.decode("");
		}
		else if (FileResolver.findDirectory(StringDecoder.decode("")) == null)
		{
			java.io.File extStorageDir = new File(new File(Environment.getExternalStorageDirectory(), StringDecoder.decode("")), StringDecoder.decode(""));
			path = StringDecoder.decode("") + extStorageDir + StringDecoder.decode("");
		}
		else if (!FileResolver.getDirectory(StringDecoder.decode("")).canWrite() && DeviceInfo3.getSdkVersion() == 3 && DeviceInfo3.isSpecialModel())
		{
			path = StringDecoder.decode("");
		}
		
		return path;
	}
	
	@Override
	public final String getName()
	{
		return StringDecoder.decode("");
	}
	
	@Override
	public final String describe()
	{
		initStorage();
		String external = getExternalStoragePath();
		
		if(external == null)
		{
			external = getFallbackStoragePath();
			
			if(external == null)
			{
				external = null;
			}
		}
		
		return external;
	}	
}
