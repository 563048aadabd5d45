/*
 * Writes selected files into a new zip archive. open creates the archive and refuses an existing
 * file. addFile adds one file under a name relative to its parent directory, and close finishes
 * the archive. Calls must go in the order open, addFile any number of times, then close, because
 * zipStream exists only after open. The class also serves as its own FileFilter and leaves out
 * files whose names AppFileUtils lists.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipArchiver implements FileFilter {
    private File sourceFile;
    private ZipOutputStream zipStream;

    public ZipArchiver(File file) {
        sourceFile = file;
    }

    private void addEntry(File file, File dd) throws IOException {
        // Files that fail the filter are skipped with no entry and no error.
        if (accept(file)) {
            String s = AppFileUtils.relativePath(file, dd);
            ZipEntry zipEntry = new ZipEntry(s);
            CRC32 crc32 = new CRC32();

            // One 8192-byte buffer is reused for both passes over the file.
            byte[] buffer = new byte[8192];
            FileInputStream inputStream = new FileInputStream(file);
            int rc;
            // First pass only computes the CRC-32, so that size, time and checksum are set on the
            // entry before putNextEntry is called.
            while((rc = inputStream.read(buffer)) >= 0) {
                crc32.update(buffer, 0, rc);
            }
            inputStream.close();
            zipEntry.setSize(file.length());
            zipEntry.setTime(file.lastModified());
            zipEntry.setCrc(crc32.getValue());
            zipStream.putNextEntry(zipEntry);
            // The file is reopened for a second pass that copies its bytes into the current entry.
            inputStream = new FileInputStream(file);
            while((rc = inputStream.read(buffer)) >= 0) {
                zipStream.write(buffer, 0, rc);
            }
            inputStream.close();
            zipStream.closeEntry();
        }
    }

    public final void addFile(File file) throws IOException {
        // The parent directory is the base, so the entry name comes from AppFileUtils.relativePath
        // against that directory.
        addEntry(file, file.getParentFile());
    }

    /**
     * @see java.io.FileFilter#accept(java.io.File)
     */
    @Override
    public final boolean accept(File pathname) {
        return !AppFileUtils.hasListedName(pathname);
    }

    public final void close() throws IOException {
        zipStream.setMethod(ZipOutputStream.DEFLATED);
        zipStream.close();
    }

    public final void open() throws IOException {
        // An existing target is never overwritten. The IOException message starts with the file's
        // path.
        if (sourceFile.exists()) {
            throw new IOException(sourceFile + StringDecoder.decode(""));
        }
        zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(sourceFile)));
    }
}
