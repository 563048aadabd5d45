package unnamed;

import java.io.DataInputStream;
import java.io.OutputStream;

import lombok.SneakyThrows;

/**
 * Little endian numbers and C strings on streams and byte buffers.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static int readInt(DataInputStream stream) {
        return ArchiveExtractor.readInt32LE(stream);
    }

    public static short readShort(DataInputStream stream) {
        return (short) ArchiveExtractor.readInt16LE(stream);
    }

    public static int readValue(DataInputStream stream) {
        return readInt(stream);
    }

    public static String readString(DataInputStream stream) {
        return ArchiveExtractor.readCString(stream);
    }

    @SneakyThrows
    public static void skipHeader(DataInputStream stream) {
        stream.readFully(new byte[4]);
    }

    public static short readShort(byte[] buff, int offset) {
        return (short) LittleEndian.readUnsigned(buff, offset, 2);
    }

    public static void writeShort(byte[] buff, int offset, short value) {
        LittleEndian.writeUnsigned(buff, offset, 2, value);
    }

    @SneakyThrows
    public static void writeShort(OutputStream stream, short value) {
        LittleEndian.writeShort(stream, value);
    }

    @SneakyThrows
    public static void writeInt(OutputStream stream, int value) {
        stream.write(LittleEndian.getBytes(value, 4));
    }
}
