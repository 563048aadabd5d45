package im.mercury.android.ui.filechooser;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {
    private static int compareFiles(File file1, File file2) {
        return file1.isDirectory() != file2.isDirectory() ?
                file1.isDirectory() ? Integer.MIN_VALUE : Integer.MAX_VALUE
                : file1.getName().compareToIgnoreCase(file2.getName());
    }

    @Override
    public final int compare(Object x, Object y) {
        return compareFiles((File) x, (File) y);
    }
}
