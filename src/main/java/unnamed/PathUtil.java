package unnamed;

public final
class PathUtil {
    public static String joinPath(String path, String name) {
        if (FileUtil.isArchiveFile(path)) {
            return path + StringDecoder.decode("") + name;
        } else {
            return path + "/" + name;
        }
    }
}
