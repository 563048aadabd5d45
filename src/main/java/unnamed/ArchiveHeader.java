package unnamed;

import java.io.DataInputStream;

import lombok.SneakyThrows;

/** The header of a cabinet (MSCF) archive: its folders and files. */
public final class ArchiveHeader {
    private static final int SIGNATURE = 0x4643534D;

    /** Reserved bytes at the end of each folder entry. */
    int blockSize = 0;
    int nextIndex = 0;
    DataBlock[] blocks = new DataBlock[0];
    int entryCount = 0;
    TableEntry[] entries = new TableEntry[0];
    private int flags = 0;

    @SneakyThrows
    public final void readFrom(DataInputStream stream) {
        if (StreamUtils.readInt(stream) != SIGNATURE) {
            throw new TransferException();
        }
        StreamUtils.readInt(stream);
        StreamUtils.readInt(stream);
        StreamUtils.readInt(stream);
        StreamUtils.readInt(stream);
        StreamUtils.readInt(stream);
        stream.readUnsignedByte();
        stream.readUnsignedByte();
        int folderCount = StreamUtils.readShort(stream) & 0xFFFF;
        int fileCount = StreamUtils.readShort(stream) & 0xFFFF;
        flags = StreamUtils.readShort(stream);
        StreamUtils.readShort(stream);
        StreamUtils.readShort(stream);
        if ((flags & 4) != 0) {
            int headerReserve = StreamUtils.readShort(stream) & 0xFFFF;
            blockSize = stream.readUnsignedByte();
            stream.readUnsignedByte();
            stream.readFully(new byte[headerReserve]);
        }
        if ((flags & 1) != 0) {
            StreamUtils.readString(stream);
            StreamUtils.readString(stream);
        }
        if ((flags & 2) != 0) {
            StreamUtils.readString(stream);
            StreamUtils.readString(stream);
        }
        blocks = new DataBlock[folderCount];
        entries = new TableEntry[fileCount];
    }
}
