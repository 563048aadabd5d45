package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed-layout binary frame.
 *
 * <p>This class encapsulates the 8-byte base header followed by optional TLV
 * records and an extended header tail. It can be parsed from raw bytes,
 * have its transport metadata changed, and be serialized back into its
 * binary representation.</p>
 */
public final class Entry extends Frame {

    private byte headerSize;

    private byte flags;

    private short span;

    private int offset;

    private TlvRecord[] entries;

    private byte extraSize;

    private byte kind;

    private short counter;

    private long value;

    private TlvRecord[] extras;

    private long limit = -1;

    private long progress = 0;

    /**
     * Creates an empty frame suitable for subsequent initialization or parsing.
     */
    public Entry() {
    }

    /**
     * Creates a frame by parsing an in-memory binary representation.
     *
     * @param data the raw frame bytes
     */
    public Entry(byte[] data) {
        parseHeader(data);
    }

    /**
     * Parses a contiguous region of TLV records into a record array.
     *
     * @param data the source byte array
     * @param off  the starting offset within the array
     * @param len  the offset at which the TLV region ends
     * @return the parsed TLV record array
     */
    private static TlvRecord[] parseEntries(byte[] data, int off, int len) {
        List<TlvRecord> records = new ArrayList<TlvRecord>();
        final int end = Math.min(len, data.length);
        while (off >= 0 && off < end && data[off] != 0) {
            TlvRecord record = new TlvRecord(data, off);
            off += record.getLength();
            if (record.getLength() <= 0) {
                Logger.logError(StringDecoder.lookupString("") + record.getLength() + StringDecoder.lookupString("") + off + StringDecoder.lookupString("") + len);
                break;
            }
            records.add(record);
        }
        return records.toArray(new TlvRecord[0]);
    }

    /**
     * Returns a human-readable label for the primary packet type.
     *
     * @param n the packet type identifier
     * @return the descriptive packet type label
     */
    private String describeType(int n) {
        switch (n) {
            case 0x01:
                return value == 0 ? StringDecoder.lookupString("") : StringDecoder.lookupString("");
            case 0x04:
                return StringDecoder.lookupString("");
            case 0x05:
                return StringDecoder.lookupString("");
            case 0x06:
                return StringDecoder.lookupString("");
            case 0x07:
                return StringDecoder.lookupString("");
            default:
                return StringDecoder.lookupString("");
        }
    }

    /**
     * Parses the frame header and optional TLV sections from a byte buffer.
     *
     * @param data the raw frame bytes
     */
    private void parseHeader(byte[] data) {
        if (data.length < 8) {
            throw new IllegalArgumentException("Frame shorter than base header: " + data.length);
        }
        headerSize = ByteUtils.readByte(data, 0);
        flags = ByteUtils.readByte(data, 1);
        span = ByteUtils.readShort(data, 2);
        offset = ByteUtils.readInt(data, 4);
        if (headerSize < 8 || headerSize >= data.length) {
            throw new IllegalArgumentException("Header size out of range: " + headerSize + " / " + data.length);
        }
        extraSize = ByteUtils.readByte(data, headerSize);
        entries = parseEntries(data, 8, headerSize);
        if (extraSize >= 7) {
            if (headerSize + 8 > data.length) {
                throw new IllegalArgumentException("Extension header out of range: " + headerSize + " / " + data.length);
            }
            kind = ByteUtils.readByte(data, headerSize + 1);
            counter = ByteUtils.readShort(data, headerSize + 2);
            value = ByteUtils.readLittleEndian(data, headerSize + 4, 4);
            extras = parseEntries(data, headerSize + 8, headerSize + extraSize);
        }
        if (limit == -1) {
            if (isBelowTarget() && extras != null && extras.length > 0) {
                limit = extras[0].getValue() + getCompleted();
            } else {
                limit = getCompleted();
            }
        } else {
            limit = 0;
        }
    }

    @Override
    /**
     * Indicates whether the completed count is 4, the kind is 1 and the value is set.
     *
     * @return true when all three conditions hold
     */
    public final boolean isFinished() {
        return getCompleted() == 4 && kind == 0x01 && value != 0;
    }

    @Override
    /**
     * Copies the header fields of another frame into this one and adds its
     * completed count to the progress.
     *
     * @param frame the incoming frame
     */
    public final void attachSibling(Frame frame) {
        progress += frame.getCompleted();

        final Entry other = ((Entry) frame);
        headerSize = other.headerSize;
        if (isReady() || isBusy()) {
            flags = other.flags;
        }
        span = other.span;
        offset = other.offset;
        entries = other.entries;
        extraSize = other.extraSize;
        if (isReady() || isBusy()) {
            kind = other.kind;
        }
        counter = other.counter;
        value = other.value;
        extras = other.extras;
    }

    @Override
    /**
     * Indicates whether the progress equals the completed count.
     *
     * @return true when {@link #getStartTime()} is zero
     */
    public final boolean isLocked() {
        return getStartTime() == 0;
    }

    @Override
    /**
     * Indicates whether the progress has reached the limit.
     *
     * @return true when the progress is at or beyond the limit
     */
    public final boolean isPaused() {
        return getDone() >= limit;
    }

    @Override
    /**
     * Indicates whether the progress is at 100 percent.
     *
     * @return true when the percentage is 100
     */
    public final boolean isStopped() {
        return getPercent() == 100;
    }

    @Override
    public final MessageType getOwner() {
        return null;
    }

    @Override
    /**
     * Returns the progress minus the completed count.
     *
     * @return the difference between progress and completed count
     */
    public final long getStartTime() {
        return progress - getCompleted();
    }

    @Override
    public final void setFlags(int arg0) {
    }

    @Override
    public final int getIndex() {
        return offset;
    }

    @Override
    public final int getRetries() {
        return counter;
    }

    @Override
    /**
     * Returns the index plus the span.
     *
     * @return the sum of index and span
     */
    public final int getState() {
        return offset + span;
    }

    @Override
    /**
     * Returns the span minus the extension size.
     *
     * @return the completed amount
     */
    public final int getCompleted() {
        return span - extraSize;
    }

    @Override
    /**
     * Initializes this frame's headers from the given frame.
     *
     * @param session the active session handler
     * @param frame the frame to take the headers from
     */
    public final void link(TransferSessionAgent session, Frame frame) {
        final Entry other = (Entry) frame;
        headerSize = 8;
        extraSize = 0;
        span = 0;
        limit = 0;
        value = frame.getOffset();
        final List<TlvRecord> list = new ArrayList<TlvRecord>();
        list.add(new TlvRecord((byte) 0x02, (byte) 0x04, other.offset + other.span));
        if (other.flags == 3) {
            list.add(TlvRecord.createInitialRecord());
        }
        for (final TlvRecord entry : list) {
            headerSize += entry.getLength();
        }
        if (frame.isOpen() && other.entries.length > 0) {
            flags = 2;
            for (final TlvRecord entry : other.entries) {
                list.add(entry);
                headerSize += entry.getLength();
            }
        } else {
            flags = 0;
        }
        if (other.flags == 3 && frame.isOpen()) {
            flags = 3;
        }
        entries = list.toArray(new TlvRecord[0]);
        if (headerSize % 4 != 0) {
            headerSize += (4 - (headerSize % 4));
        }
    }

    @Override
    public final void setOffset(long arg0) {
        value = arg0;
    }

    @Override
    public final void setIndex(int arg0) {
        offset = arg0;
    }

    @Override
    public final void setRetries(int arg0) {
    }

    @Override
    public final void setOwner(MessageType arg0) {
        Logger.printStackIfEnabled(StringDecoder.lookupString(""));
    }

    @Override
    public final void setStartTime(long arg0) {
        limit = arg0;
        span = (short) (extraSize + limit);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return kind == 0x04 || kind == 0x05;
    }

    @Override
    public final boolean isBusy() {
        return kind == 0x06 || kind == 0x07;
    }

    @Override
    /**
     * Advances the progress by up to the given size and rebuilds the extension header.
     *
     * @param size the payload size used to update framing length
     */
    public final void setPriority(int size) {
        final int i = (int) Math.min(size, limit - progress);
        progress += i;
        if (!isEmpty()) {
            extraSize = 8;
        }
        extras = null;
        if (counter == 0 && limit > progress) {
            counter++;
        }
        if (isBelowTarget() && !isPaused()) {
            final List<TlvRecord> list = new ArrayList<TlvRecord>();
            list.add(new TlvRecord((byte) 0x01, (byte) 0x08, limit - progress));
            extras = list.toArray(new TlvRecord[0]);
            extraSize += extras[0].getLength();
            if (extraSize % 4 != 0) {
                extraSize += 2;
            }
        }
        span = (short) (extraSize + i);
        if (span < 0 && TrialInfo.getInstalled()) {
            System.exit(1);
        }
    }

    @Override
    public final void reset() {
        if (isBelowTarget()) {
            if (kind == 0x05) {
                kind = 0x04;
            }
            if (kind == 0x07) {
                kind = 0x06;
            }
            if (kind == 0x01) {
                kind = 0;
                flags = 0;
                headerSize = 8;
                entries = null;
            }
        }
    }

    @Override
    /**
     * Returns the header size plus the extension size.
     *
     * @return the frame length in bytes
     */
    public final int getCount() {
        return headerSize + extraSize;
    }

    @Override
    public final int getLimit() {
        return getCompleted();
    }

    @Override
    /**
     * Resets the header sizes and takes the value from the session.
     *
     * @param session the active session handler
     */
    public final void attach(TransferSessionAgent session) {
        headerSize = 8;
        extraSize = 8;
        value = session.nextOffset();
    }

    @Override
    /**
     * Initializes the frame for an outgoing payload.
     *
     * @param session the active session handler
     * @param message the payload length, used as the limit
     * @param param the outgoing message
     */
    public final void submit(TransferSessionAgent session, int message, OutgoingMessage param) {
        if (param.isRequest()) {
            flags = 0x03;
        }
        headerSize = 8;
        extraSize = 8;
        limit = message;
        span = (short) (extraSize + message);
        if (param.isRequest()) {
            entries = new TlvRecord[1];
            entries[0] = TlvRecord.createInitialRecord();
            headerSize += entries[0].getLength();
        }
        kind = 0x01;
        counter = 0;
        value = 0;
    }

    @Override
    public final boolean update(boolean arg0) {
        return isLocked();
    }

    @Override
    public final void setLimit(int arg0) {
    }

    @Override
    /**
     * Indicates whether the frame carries a TLV record of type 2.
     *
     * @return true when such a TLV record is present
     */
    public final boolean isEmpty() {
        boolean flag = false;
        if (entries != null) {
            for (TlvRecord value : entries) {
                if (value.type == 0x02) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    @Override
    public final boolean isOpen() {
        return kind == 0x01 && value == 0;
    }

    @Override
    /**
     * Returns the limit.
     *
     * @return the limit
     */
    public final long getTotal() {
        return limit;
    }

    @Override
    public final long getOffset() {
        return value;
    }

    @Override
    /**
     * Returns the current progress as an integer percentage.
     *
     * @return the completion percentage from 0 to 100
     */
    public final int getPercent() {
        return limit == 0 ? 100 : (int) (100 * progress / limit);
    }

    @Override
    /**
     * Returns the progress.
     *
     * @return the progress
     */
    public final long getDone() {
        return progress;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final int getFieldCount() {
        return entries == null ? 0 : 3;
    }

    @Override
    public final long getFirstField() {
        return offset;
    }

    @Override
    public final long getSecondField() {
        return getState();
    }

    @Override
    public final long getThirdField() {
        return value;
    }

    public final boolean isFlagged() {
        return BitFlags.hasBits(flags, 0x02);
    }

    public final void setType(int type) {
        kind = (byte)type;
    }

    /**
         * Returns the span field of the base header.
         *
         * @return the span
         */
        public final int getSpan() {
            return span;
        }

    @Override
    /**
     * Serializes the frame into its binary representation.
     *
     * @return the serialized frame bytes
     */
    public final byte[] getBytes() {
        if (headerSize + extraSize <= 0) {
            Logger.logError(StringDecoder.lookupString("") + headerSize + ", " + extraSize);
        }
        final byte[] data = new byte[headerSize + extraSize];
        ByteUtils.writeByte(data, 0, headerSize);
        ByteUtils.writeByte(data, 1, flags);
        ByteUtils.writeShort(data, 2, span);
        ByteUtils.writeInt(data, offset);
        if (entries != null) {
            int off = 8;
            for (final TlvRecord header : entries) {
                header.writeTo(data, off);
                off += header.getLength();
            }
        }
        if (extraSize != 0) {
            ByteUtils.writeByte(data, headerSize, extraSize);
            ByteUtils.writeByte(data, headerSize + 1, kind);
            ByteUtils.writeShort(data, headerSize + 2, counter);
            ByteUtils.writeLittleEndian(data, headerSize + 4, 4, value);
            if (extras != null) {
                int off = headerSize + 8;
                for (TlvRecord header : extras) {
                    header.writeTo(data, off);
                    off += header.getLength();
                }
            }
        }
        return data;
    }

    @Override
    /**
     * Indicates whether the header size is set and the flags lie between 0 and 3.
     *
     * @return true when the frame header is valid
     */
    public final boolean isValid() {
        return headerSize != 0 && (flags >= 0 && flags <= 3);
    }

    @Override
    /**
     * Returns the serialized byte length of this frame.
     *
     * @return the serialized byte length
     */
    public final int length() {
        return headerSize + extraSize;
    }

    @Override
    /**
     * Returns a diagnostic representation of the frame.
     *
     * @return a human-readable frame description
     */
    public final String toString() {
        LogBuilder appender = new LogBuilder();
        appender.appendLine(StringDecoder.lookupString("") + hashCode() + "]");
        appender.appendLine(StringDecoder.lookupString("") + headerSize);
        appender.appendLine(StringDecoder.lookupString("") + flags);
        appender.appendLine(StringDecoder.lookupString("") + span);
        appender.appendLine(StringDecoder.lookupString("") + offset + StringDecoder.lookupString("") + getState());
        TlvRecord.printValues(StringDecoder.lookupString(""), appender, entries);
        appender.appendNewline();
        appender.appendLine(StringDecoder.lookupString("") + extraSize);
        appender.appendLine(StringDecoder.lookupString("") + kind + " (" + describeType(kind) + ")");
        appender.appendLine(StringDecoder.lookupString("") + counter);
        appender.appendLine(StringDecoder.lookupString("") + value);
        TlvRecord.printValues(StringDecoder.lookupString(""), appender, extras);
        appender.appendNewline();
        appender.appendLine(StringDecoder.lookupString("") + isLocked());
        appender.appendLine(StringDecoder.lookupString("") + isStopped());
        appender.appendLine(StringDecoder.lookupString("") + getPercent() + " (" + getDone() + " / " + limit + ")");
        appender.appendLine(StringDecoder.lookupString("") + getStartTime());
        appender.appendLine(StringDecoder.lookupString("") + getCompleted());
        appender.appendNewline();
        appender.appendLine(StringDecoder.lookupString("") + progress);
        appender.appendLine(StringDecoder.lookupString("") + limit);
        appender.appendNewline();
        appender.appendLine(StringDecoder.lookupString(""));
        return appender.toString();
    }
}
