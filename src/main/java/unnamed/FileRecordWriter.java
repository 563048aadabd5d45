package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

public final class FileRecordWriter {

    private static final Object lock = new Object();

    public static void writeFile(File file, XmlTag header,
                                  XmlElement[] elements) {
        synchronized (lock) {
            try {
                RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.lookupString(""));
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
