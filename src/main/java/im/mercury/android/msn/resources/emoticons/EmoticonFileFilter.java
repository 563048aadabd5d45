package im.mercury.android.msn.resources.emoticons;

import java.io.File;
import java.io.FileFilter;

import unnamed.AppFileUtils;
import unnamed.StringDecoder;

final class EmoticonFileFilter implements FileFilter {
	public final boolean accept(File file) {
		return (file.isDirectory() || (file.isFile() && AppFileUtils.hasExtension(file, StringDecoder.decode(""))));
	}
}
