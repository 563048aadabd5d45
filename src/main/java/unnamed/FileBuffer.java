package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileBuffer {
    private static final XmlTag format = new XmlTag(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    static final List openFiles = new ArrayList();
    private static final List openPaths = new ArrayList();
    private File file;
    private List pending = new ArrayList();
    private ProtocolClient owner;

    static {
        if (!Platform.isTestMode()) {
            new FlushTask(StringDecoder.lookupString("")).start();
        }
    }

    public FileBuffer(ProtocolClient provider) {
        this.owner = provider;
    }

    private static File createFile(String prefix) {
        return AppFileUtils.uniqueFile(new File(FileResolver.getFile(StringDecoder.lookupString("")), StringDecoder.lookupString("") + RuntimeInfo.getPlatformName() + "_" + prefix + StringDecoder.lookupString("")));
    }

    final void flush() {
        synchronized (this.pending) {
            if (this.file != null) {
                try {
                    if (!this.pending.isEmpty()) {
                        FileRecordWriter.writeFile(this.file, format, (XmlElement[]) this.pending.toArray(new XmlElement[0]));
                        this.pending.clear();
                    }
                } catch (Exception e) {
                    AppLogger2.logError(StringDecoder.lookupString(""), e);
                    this.file = null;
                }
            }
        }
    }

    public final File getFile() {
        return this.file;
    }

    public final void add(XmlElement xml) {
        synchronized (this.pending) {
            this.pending.add(xml);
        }
        if (Platform.isTestMode() || TrialInfo.getInstalled()) {
            flush();
        }
    }

    public final void clear() {
        synchronized (openFiles) {
            openPaths.remove(this.file);
            openFiles.remove(this);
        }
        flush();
        synchronized (this.pending) {
            this.pending.clear();
            this.file = null;
        }
    }

    public final void open() {
        this.file = createFile(this.owner.getAccountName());
        if (this.file == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        synchronized (openFiles) {
            openPaths.add(this.file);
            openFiles.add(this);
        }
    }
}
