/*
 * Joins a path and a name, using a separator other than "/" when AppFileUtils reports a listed
 * extension on the path.
 */
package unnamed;

public final
class PathUtil {
    public static String joinPath(String path, String name) {
        if (AppFileUtils.hasListedExtension(path)) {
            return path + StringDecoder.decode("") + name;
        } else {
            return path + "/" + name;
        }
    }
}
