package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The log files a crash report sends: the files in the log folder the console log is written to.
 */
public final class CrashLogFiles {
    public static File[] getFiles() {
        List<File> files = new ArrayList<File>();
        File[] all = FileResolver.getDirectory(StringDecoder.decode("")).listFiles();
        if (all != null) {
            for (File file : all) {
                if (file.isFile() && file.length() > 0) {
                    files.add(file);
                }
            }
        }
        return files.toArray(new File[files.size()]);
    }
}
