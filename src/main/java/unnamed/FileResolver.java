package unnamed;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Named storage paths. A path may hold {0}, {1}... for the values its callers pass.
 */
public final class FileResolver {
    private static final Map<String, String> paths = new HashMap<String, String>();

    private FileResolver() {
    }

    public static synchronized void setPath(String name, String path) {
        paths.put(name, path);
    }

    public static synchronized String getPath(String name) {
        String path = paths.get(name);
        return path != null ? path : name;
    }

    public static void setRoot(ReadCursor reader) throws Exception {
        while (reader.hasNext()) {
            if (reader.isStartElement()) {
                setPath(reader.getName(), reader.nextText());
            }
            reader.advance();
        }
        reader.free();
    }

    public static File resolve(String name, Object... params) {
        String path = getPath(name);
        return new File(params.length == 0 ? path : MessageFormat.format(path, params));
    }

    public static File getFile(String name) {
        return resolve(name);
    }

    public static File resolvePath(String name) {
        return resolve(name);
    }

    public static File getFileWithParam(String name, Object param) {
        return resolve(name, param);
    }

    public static File getFileWithParams(String name, Object... params) {
        return resolve(name, params);
    }

    public static File resolveFile(String name, Object... params) {
        return resolve(name, params);
    }

    public static boolean exists(String name) {
        return resolve(name).exists();
    }

    public static File findDirectory(String name) {
        File dir = resolve(name);
        return dir.isDirectory() ? dir : null;
    }

    public static File getDirectory(String name) {
        File dir = resolve(name);
        dir.mkdirs();
        return dir;
    }
}
