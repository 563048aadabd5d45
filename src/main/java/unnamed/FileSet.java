package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/// Manages a named group of file records with caching for unique and sorted views.
public class FileSet {
    private List files;
    protected PropertyFile settings;
    private FileRecord[] uniqueFiles;
    private FileRecord[] sortedFiles;
    protected int pendingCount;
    private String baseName;
    private int version = 1;

    public FileSet(final String baseName) {
        this.files = new ArrayList();
        this.settings = new PropertyFile();
        this.pendingCount = 0;
        this.baseName = baseName;
    }

    public final String getBaseName() {
        return this.baseName;
    }

    /// Adds a file record if it is available (exists on disk or is a URL).
    public void addFile(final FileRecord record) {
        if (isAvailable(record)) {
            this.files.add(record);
            invalidateCaches(record);
        } else {
            Logger.warning(StringDecoder.s("") + record);
        }
    }

    /// Removes a file record from this set.
    public void removeFile(final FileRecord record) {
        this.files.remove(record);
        invalidateCaches(record);
    }

    /// Counts the changes made to this set (an added, removed or renamed record), from 1.
    public final int getVersion() {
        return this.version;
    }

    public final boolean containsFile(final FileRecord record) {
        return this.files.contains(record);
    }

    public void invalidateCaches(final FileRecord record) {
        this.version++;
        this.uniqueFiles = null;
        this.sortedFiles = null;
    }

    public final FileRecord[] getFiles() {
        final FileRecord[] array = new FileRecord[0];
        return (FileRecord[]) this.files.toArray(array);
    }

    /// Returns a deduplicated list of files by filename, using caching for efficiency.
    public final FileRecord[] getUniqueFiles() {
        if (this.uniqueFiles == null) {
            final List unique = new ArrayList();
            final List seenNames = new ArrayList();
            for (FileRecord record : getFiles()) {
                if (!seenNames.contains(record.getFileName())) {
                    seenNames.add(record.getFileName());
                    unique.add(record);
                }
            }
            this.uniqueFiles = (FileRecord[]) unique.toArray(new FileRecord[0]);
        }
        return this.uniqueFiles;
    }

    /// Returns files sorted with KeyLengthComparator, using caching for efficiency.
    public final FileRecord[] getSortedFiles() {
        if (this.sortedFiles == null) {
            this.sortedFiles = getFiles();
            Arrays.sort(this.sortedFiles, new KeyLengthComparator());
        }
        return this.sortedFiles;
    }

    public final List getFileList() {
        return this.files;
    }

    public final String getName() {
        if (this.settings == null) {
            throw new RuntimeException(StringDecoder.s(""), null);
        }
        return this.settings.getProperty(StringDecoder.s(""), StringDecoder.s("") + this.hashCode());
    }

    /// Returns true if the record is a resolvable URL or an existing local file.
    public boolean isAvailable(final FileRecord record) {
        final String location = record.getLocation();
        return AppFileUtils.isUrl(location) || new File(location).isFile();
    }

    public final void setName(final String name) {
        this.settings.setProperty(StringDecoder.s(""), name);
    }

    private File getIndexFile() {
        return new File(this.baseName, StringDecoder.s(""));
    }

    /// Reads the set's name and records from the index file in its folder, when there is one.
    public final void load() {
        final File index = getIndexFile();
        if (!AppFileUtils.isNonEmptyFile(index)) {
            return;
        }
        try {
            final ReadCursor reader = ReadCursor.open(index);
            while (reader.hasNext()) {
                if (reader.isStartElement() && reader.isNamed(StringDecoder.s(""))) {
                    setName(reader.getAttributeValue(StringDecoder.s(""), getName()));
                } else if (reader.isStartElement() && reader.isNamed(StringDecoder.s(""))) {
                    addFile(new FileRecord(reader.getAttribute(StringDecoder.s("")), this, reader.getAttribute(StringDecoder.s(""))));
                }
                reader.advance();
            }
            reader.free();
        } catch (IOException e) {
            Logger.logException(StringDecoder.s("") + index, e);
        }
    }

    /// Writes the set's name and records to the index file in its folder.
    public final void save() {
        try {
            final XmlWriter writer = new XmlWriter(getIndexFile());
            writer.startTag(StringDecoder.s(""));
            writer.writeAttribute(StringDecoder.s(""), getName());
            writer.endStartTag();
            for (FileRecord record : getFiles()) {
                writer.startTag(StringDecoder.s(""));
                writer.writeAttribute(StringDecoder.s(""), record.getKey());
                writer.writeAttribute(StringDecoder.s(""), record.getFileName());
                writer.endEmptyTag();
            }
            writer.endTag(StringDecoder.s(""));
            writer.save();
        } catch (IOException e) {
            Logger.logException(StringDecoder.s("") + getIndexFile(), e);
        }
    }
}
