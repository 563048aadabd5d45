package unnamed;

public final class FileRecord {

    private String key;
    private FileSet owner;
    private String fileName;

    public FileRecord(
            String packageName, FileSet owner, String fileName) {
        this.key = packageName;
        this.owner = owner;
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getKey() {
        return key;
    }

    public final String getLocation() {
        return PathUtil.joinPath(owner.getBaseName(), fileName);
    }

    public final String getPackageName() {
        return owner.getName();
    }

    public final void setKey(String packageName) {
        this.key = packageName;
        owner.invalidateCaches(this);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("")
                + getPackageName() + StringDecoder.decode("")
                + getKey() + StringDecoder.decode("")
                + getLocation() + "]";
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final boolean hasExtension() {
        return fileName != null
                && fileName.endsWith(StringDecoder.decode(""));
    }
}
