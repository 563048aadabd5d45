package im.mercury.android.ui.filechooser;

import java.io.File;
import java.io.FileFilter;

import unnamed.AppFileUtils;

final class FileTypeFilter implements FileFilter {
    private String[] extensions;

    FileTypeFilter(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public final boolean accept(File file) {
        boolean allowed = true;
        if (!file.isDirectory()) {
            if (file.isFile()) {
                // Check for allowed extension.
                // Assume null allowedExtensions -> all files allowed.
                if (extensions != null) {
                    allowed = false;
                    for (String extension : extensions) {
                        if (AppFileUtils.hasExtension(file, extension)) {
                            allowed = true;
                            break;
                        }
                    }
                }
            } else {
                allowed = false;
            }
        }
        return allowed;
    }
}
