package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DirectoryLister
{
	public static File resolveDirectory(String name)
	{
		return new File(FileResolver.resolve(name), StringDecoder.decode(""));
	}	

	public static boolean isDirectoryReady(String name)
	{
		if(FileResolver.exists(name) && AppFileUtils.isNonEmptyFile(resolveDirectory(name)))
		{
			return true;
		}
		
		return false;
	}
	
	public static String[] listReadyDirectories()
	{
		List<String> dirNames = new ArrayList<String>();		
		
		File[] files = FileResolver.getDirectory(StringDecoder.decode("")).listFiles();
		if (files == null)
		{
			return null;
		}
		
		for(java.io.File file : files)
		{
			if(isDirectoryReady(file.getName())){ dirNames.add(file.getName()); }
		}		
		
		Collections.sort(dirNames);		
		return dirNames.toArray(new String[0]);	
	}
}
