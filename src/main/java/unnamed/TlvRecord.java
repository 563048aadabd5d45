package unnamed;

/**
 * A type-length-value (TLV) record.
 * <p/>
 */
final class TlvRecord {
    byte type;
    private byte length;
    private byte[] value;

    /**
     * Create a TLV with a fixed type and length and a long value.
     */
    public TlvRecord(byte type, byte length, long longValue) {
        this.type = type;
        this.length = length;
        this.value = ByteUtils.getBytes(longValue, length);
    }

    private TlvRecord(byte[] value) {
        this.type = 0x01;
        this.length = 12;
        this.value = value;
    }

    /**
     * Parse a TLV from the byte array beginning at the given offset.
     * <p/>
     *
     * @param buf the record
     * @param pos the offset
     */
    public TlvRecord(byte[] buf, int pos) {
        type = buf[pos];
        length = buf[pos + 1];
        value = new byte[length];
        System.arraycopy(buf, pos + 2, value, 0, length);
    }

    /**
     * Return a type 1 record with a fixed 12-byte value.
     *
     * @return the record
     */
    public static TlvRecord createInitialRecord() {
        byte[] value = new byte[12];
        ByteUtils.writeShort(value, 0, (short) 2);
        ByteUtils.writeShort(value, 2, (short) 0);
        ByteUtils.writeShort(value, 4, (short) 14);
        ByteUtils.writeLittleEndian(value, 6, 6, 251723776L);
        return new TlvRecord(value);
    }

    public static void printValues(String name, LogBuilder sb, TlvRecord[] records) {
        if (records != null) {
            if (records.length == 0) {
                sb.appendLine(StringDecoder.decode("") + name + StringDecoder.decode(""));
            } else {
                sb.appendLine(name + StringDecoder.decode("") + records.length
                        + StringDecoder.decode(""));
                int len = records.length;
                for (int i = 0; i < len; ++i) {
                    sb.appendLine("- " + records[i]);
                }
            }
        }
    }

    /**
     * Write this TLV to the bytes beginning at the specified offset.
     */
    public final void writeTo(byte[] buffer, int offset) {
        buffer[offset] = type;
        buffer[offset + 1] = length;
        System.arraycopy(value, 0, buffer, offset + 2, length);
    }

    /**
     * Return the length of this record.
     *
     * @return TLV length
     */
    public final int getLength() {
        return length + 2;
    }

    /**
     * Return the long decoded from this TLV.
     * <p/>
     *
     * @return TLV value as long or -1 for wrong type
     */
    public final long getValue() {
        if (type == 0x01 && length == 8) {
            return ByteUtils.readLittleEndian(value, 0, length);
        }
        return -1;
    }

    @Override
    public final String toString() {
        if (this.type == 0x01 && this.length == 8) {
            long val = ByteUtils.readLittleEndian(this.value, 0, this.length);
            return StringDecoder.decode("") + val
                    + StringDecoder.decode("") + getLength() + ")";
        } else if (this.type == 0x01 && this.length == 12) {
            int shortAt0 = (int) ByteUtils.readShort(this.value, 0);
            int shortAt2 = (int) ByteUtils.readShort(this.value, 2);
            int shortAt4 = (int) ByteUtils.readShort(this.value, 4);
            long tailValue = ByteUtils.readLittleEndian(this.value, 6, this.length - 6);
            return StringDecoder.decode("") + shortAt0
                    + StringDecoder.decode("") + shortAt2
                    + StringDecoder.decode("") + shortAt4
                    + StringDecoder.decode("") + tailValue
                    + " (" + HexFormatter.bytesToHexRange(this.value, 6, this.length - 6) + ")"
                    + StringDecoder.decode("") + getLength() + ")";
        } else if (this.type == 0x02 && this.length == 4) {
            return StringDecoder.decode("") + ByteUtils.readInt(this.value, 0)
                    + StringDecoder.decode("") + getLength() + ")";
        } else if (this.type == 0x03 && this.length == 4) {
            return StringDecoder.decode("") + ByteUtils.readInt(this.value, 0)
                    + StringDecoder.decode("") + getLength() + ")";
        } else {
            return StringDecoder.decode("") + this.type
                    + StringDecoder.decode("") + this.length
                    + StringDecoder.decode("") + HexFormatter.bytesToHex(this.value)
                    + StringDecoder.decode("") +
                    StringDecoder.decode("") + getLength() + ")";
        }
    }
}
