package unnamed;

import java.io.DataInputStream;

public final class TableEntry {
    int sequence = 0;
    private int groupIndex = 0;
    /** The entry flags. */
    private int flags = 0;

    private boolean hasBit1 = false;
    private boolean hasBit2 = false;
    private boolean hasBit4 = false;
    private boolean hasBit20 = false;
    private boolean hasBit40 = false;
    private boolean hasBit80 = false;

    /** The name of the entry. */
    String name = null;

    private int index = 0;
    /** The {@link DataBlock} that contains this entry. */
    private DataBlock group = null;
    /** The {@link ArchiveHeader} that contains this entry. */
    private ArchiveHeader table = null;

    public TableEntry(ArchiveHeader table) {
        this.table = table;
    }

    /** Reads an entry from the specified stream. */
    public final void readFrom(DataInputStream stream) {
        sequence = StreamUtils.readInt(stream);
        StreamUtils.readInt(stream);
        groupIndex = StreamUtils.readShort(stream);
        StreamUtils.readShort(stream);
        StreamUtils.readShort(stream);
        flags = StreamUtils.readShort(stream);
        hasBit1 = (flags & 1) != 0;
        hasBit2 = (flags & 2) != 0;
        hasBit4 = (flags & 4) != 0;
        hasBit20 = (flags & 0x20) != 0;
        hasBit40 = (flags & 0x40) != 0;
        hasBit80 = (flags & 0x80) != 0;
        name = StreamUtils.readString(stream);
        this.index = this.table.entryCount++;
        this.table.entries[this.index] = this;
        group = table.blocks[groupIndex];
        group.items.add(this);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + name + ", " + sequence + StringDecoder.decode("") + ((hasBit1) ? StringDecoder
            .decode("Pj0RFn1xrypalYyIb3KXSQ==") : "") + (
                hasBit4 ? StringDecoder.decode("") : "") + (
                hasBit2 ? StringDecoder.decode("") : "") + (
                hasBit20 ? StringDecoder.decode("") : "") + (
                hasBit40 ? StringDecoder.decode("") : "") + (
                hasBit80 ? StringDecoder.decode("") : "") + "]";
    }
}
