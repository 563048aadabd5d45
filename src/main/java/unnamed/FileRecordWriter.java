package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

public final class FileRecordWriter {

    private static final Object lock = new Object();

    public static void writeFile(File file, XmlTag header,
                                  XmlElement[] elements) {
        synchronized (lock) {
            try {
                String mode = StringDecoder.lookupString("");
                // a hidden mode that is empty names none: the writer's own read-write mode stands for it
                RandomAccessFile raf = new RandomAccessFile(file, mode.isEmpty() ? "rw" : mode);
                if (raf.length() != 0) {
                    raf.seek(getFooterOffset(file, header));
                } else {
                    raf.write(ByteStrings.getBytes(header.openTag()));
                }
                for (XmlElement value : elements) {
                    raf.writeBytes("\t");
                    value.writeTo(raf);
                    raf.writeBytes("\n");
                }

                raf.write(ByteStrings.getBytes(header.closeTag()));
                raf.close();
            } catch (Exception e) {
                AppLogger2.logFatalError(StringDecoder.lookupString("")
                        + file, e);
            }
        }
    }


    private static long getFooterOffset(File file, XmlTag header) {
        return (file.isFile() && file.length() > 0) ? file.length()
                - ByteStrings.byteLength(header.closeTag()) : -1;
    }
}
