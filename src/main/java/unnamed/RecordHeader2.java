package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

public final class RecordHeader2 extends Frame {

    /* Size of the serialized header in bytes */
    private static final int LENGTH = 4 + 4 + 8 + 8 + 4 + 4 + 4 + 4 + 8;

    private long magic;

    private int type;

    private long offset;

    private long size;

    private int chunkSize;

    private int flags;

    private int id;

    private int extra;

    private long timestamp;

    private int pendingLength = -1;

    /**
     * Constructs the RecordHeader.
     */
    public RecordHeader2() {
    }

    /**
     * Reads the RecordHeader from the stream.
     */
    public RecordHeader2(DataInputStream in) throws IOException {
        final byte[] b = new byte[LENGTH];
        in.readFully(b);
        this.parseHeader(b);
    }

    /**
     * Constructs the RecordHeader.
     * @param header the header
     */
    public RecordHeader2(byte[] header) {
        this.parseHeader(header);
    }

    private String statusName() {
        final MessageType ock = this.getOwner();
        return ock == null ? StringDecoder.lookupString("") + this.flags : ock.toString();
    }

    private long remaining() {
        return this.size - this.offset;
    }

    private void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    private int getExtra() {
        return this.extra;
    }

    private void setExtra(int extra) {
        this.extra = extra;
    }

    private long getTimestamp() {
        return this.timestamp;
    }

    private void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Parses the header.
     * @param ba the header array
     */
    private void parseHeader(byte[] ba) {
        if (ba == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        else if (ba.length < LENGTH) {
            throw new IllegalArgumentException(StringDecoder
                .lookupString("") + ba.length + StringDecoder.lookupString("") + HexFormatter.bytesToHexOrNull(ba));
        }
        int offset = 0;
        this.magic = LittleEndian.readInt(ba, offset);
        this.type = LittleEndian.readInt(ba, (offset += 4));
        this.offset = LittleEndian.readLong(ba, (offset += 4));
        this.size = LittleEndian.readLong(ba, (offset += 8));
        this.chunkSize = LittleEndian.readInt(ba, (offset += 8));
        this.flags = LittleEndian.readInt(ba, (offset += 4));
        this.id = LittleEndian.readInt(ba, (offset += 4));
        this.extra = LittleEndian.readInt(ba, (offset += 4));
        this.timestamp = LittleEndian.readLong(ba, (offset + 4));
    }


    public static RecordHeader2 fromEntry(Protocol objectId) {
        final RecordHeader2 rh = new RecordHeader2();
        rh.setRetries(objectId.getIntValue());
        rh.setExtra(objectId.getSwappedIntValue());
        rh.setTimestamp(objectId.getLong());
        return rh;
    }

    private int statusOffset() {
        return this.isOpen() && this.isStopped() ? -1 : 0;
    }

    @Override
    public final boolean isFinished() {
        return this.getCompleted() == 4 && MessageType.OPEN.appliesTo(this);
    }

    @Override
    public final void attachSibling(Frame header) {
        if (header != this) {
            this.chunkSize += header.getCompleted();
        }
    }

    @Override
    public final boolean isLocked() {
        return this.offset == 0;
    }

    @Override
    public final boolean isPaused() {
        return this.offset >= this.size;
    }

    @Override
    public final boolean isStopped() {
        return this.getDone() >= this.getTotal();
    }

    @Override
    public final MessageType getOwner() {
        MessageType owner = null;
        MessageType[] owners = MessageType.ALL;
        for (int i = 0, length = owners.length; i < length; i++) {
            MessageType o = owners[i];
            if (o.matches(this.flags) == true) {
                owner = o;
                break;
            }
        }
        return owner;
    }

    public final Protocol toUuid() {
        StringBuffer b = new StringBuffer();
        b.append(ByteUtils.longToString(this.getPriority(), 4)).append('-');
        b.append(ByteUtils.longToString(this.getExtra(), 2)).append('-');
        b.append(ByteUtils.longToString(this.getExtra() >> 16, 2)).append('-');
        b.append(LittleEndian.longToString(this.getTimestamp(), 2)).append('-');
        b.append(LittleEndian.longToString(this.getTimestamp() >> 16, 6));
        return new Protocol(b.toString());
    }

    /* Simple Methods */
    @Override
    public final long getStartTime() {
        return this.offset;
    }

    @Override
    public final void setFlags(int pos) {
        this.pendingLength = pos;
    }

    @Override
    public final int getIndex() {
        return this.type;
    }

    @Override
    public final int getRetries() {
        return this.type;
    }

    @Override
    public final int getState() {
        throw new RuntimeException(StringDecoder.lookupString(""));
    }

    @Override
    public final int getCompleted() {
        return this.chunkSize;
    }

    @Override
    public final void link(TransferSessionAgent cache, Frame header) {
        this.magic = header.getOffset();
        this.type = (int) cache.getTimestamp();
        this.id = header.getIndex();
        this.extra = header.getPriority();
        this.timestamp = header.getTotal();
        this.flags = header.getOwner() == MessageType.REQUEST ? MessageType.REQUEST_REPLY.getValue() : MessageType.EMPTY.getValue();
    }

    @Override
    public final void setOffset(long bufferId) {
        this.magic = bufferId;
    }

    @Override
    public final void setIndex(int type) {
        this.type = type;
    }

    public final void setProtocolId(int id) {
        this.type = id;
    }

    @Override
    public final void setRetries(int length) {
        this.id = length;
    }

    @Override
    public final void setOwner(MessageType id) {
        this.flags = id.getValue();
    }

    @Override
    public final void setStartTime(long size) {
        this.size = size;
    }

    @Override
    public final int getPriority() {
        return this.id;
    }

    @Override
    public final boolean isReady() {
        return MessageType.READY.appliesTo(this);
    }

    @Override
    public final boolean isBusy() {
        return MessageType.BUSY.appliesTo(this);
    }

    @Override
    public final void setPriority(int num) {
        this.setChunkSize((int)Math.min(num, this.remaining()));
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        return LENGTH;
    }

    @Override
    public final int getLimit() {
        return this.pendingLength != -1 ? this.pendingLength + this.statusOffset() : this.getCompleted() +
            this.statusOffset();
    }

    @Override
    public final void attach(TransferSessionAgent offset) {
        this.type = (int) offset.getTimestamp();
        this.id = IdGenerator.randomInt(10000);
        this.magic = offset.getMessageId();
    }

    @Override
    public final void submit(TransferSessionAgent length, int receipt, OutgoingMessage trail) {
        this.type = (int) length.getTimestamp();
        this.id = IdGenerator.randomInt(10000);
        this.size = receipt;
    }

    @Override
    public final boolean update(boolean adjust) {
        return this.offset == 0L && this.chunkSize <= (adjust ? 1352 : 1202);
    }

    @Override
    public final void setLimit(int off) {
        this.offset += off;
    }

    @Override
    public final boolean isEmpty() {
        return MessageType.EMPTY.appliesTo(this);
    }

    @Override
    public final boolean isOpen() {
        return this.getOwner() == MessageType.OPEN && this.getOffset() == 0;
    }

    @Override
    public final long getTotal() {
        return this.size;
    }

    @Override
    public final long getOffset() {
        return this.magic;
    }

    @Override
    public final int getPercent() {
        return this.size == 0 ? -1 : (int)(this.getDone() * 100 / this.size);
    }

    @Override
    public final long getDone() {
        return this.offset + this.chunkSize;
    }

    @Override
    public final boolean equals(Object ock) {
        return ock instanceof Frame && Arrays.equals(((Frame)ock).getBytes(), this.getBytes());
    }

    @Override
    public final byte[] getBytes() {
        byte[] b = new byte[RecordHeader2.LENGTH];
        int offset = 0;
        LittleEndian.writeUnsigned(b, offset, 4, this.magic);
        LittleEndian.writeUnsigned(b, (offset += 4), 4, this.type);
        LittleEndian.writeUnsigned(b, (offset += 4), 8, this.offset);
        LittleEndian.writeUnsigned(b, (offset += 8), 8, this.size);
        LittleEndian.writeUnsigned(b, (offset += 8), 4, this.chunkSize);
        LittleEndian.writeUnsigned(b, (offset += 4), 4, this.flags);
        LittleEndian.writeUnsigned(b, (offset += 4), 4, this.id);
        LittleEndian.writeUnsigned(b, (offset += 4), 4, this.extra);
        LittleEndian.writeUnsigned(b, (offset += 4), 8, this.timestamp);
        return b;
    }

    @Override
    public final int hashCode() {
        return HexFormatter.bytesToHexOrNull(this.getBytes()).hashCode();
    }

    @Override
    public final int getKind() {
        return this.flags;
    }

    @Override
    public final int getFieldCount() {
        return this.id != 0 || this.extra != 0 || this.timestamp != 0 ? 3 : 0;
    }

    @Override
    public final long getFirstField() {
        return this.id;
    }

    @Override
    public final long getSecondField() {
        return this.extra;
    }

    @Override
    public final long getThirdField() {
        return this.timestamp;
    }

    @Override
    public final boolean isValid() {
        return this.chunkSize >= 0 && this.offset >= 0;
    }

    @Override
    public final int length() {
        return LENGTH;
    }

    @Override
    public final String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(StringDecoder.lookupString("") + this.magic + "\n");
        buf.append(StringDecoder.lookupString("") + this.type + "\n");
        buf.append(StringDecoder.lookupString("") + this.offset + "\n");
        buf.append(StringDecoder.lookupString("") + this.size + "\n");
        buf.append(
            StringDecoder.lookupString("") +
                this.chunkSize +
                (this.pendingLength != -1 && this.pendingLength != this.chunkSize ? StringDecoder
                    .lookupString("") + this.pendingLength : "") + "\n");
        buf.append(StringDecoder.lookupString("") + this.statusName() + " (" + this.flags + ")" + "\n");
        buf.append(StringDecoder.lookupString("") + this.id + "\n");
        buf.append(StringDecoder.lookupString("") + this.extra + "\n");
        buf.append(StringDecoder.lookupString("") + this.timestamp + "\n");
        return buf.toString();
    }
}
