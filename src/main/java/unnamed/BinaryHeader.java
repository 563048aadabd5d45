/*
 * Holds a fixed-layout header of two shorts, two ints and two more shorts. readFrom fills the
 * public fields from a stream and write emits them in the same order, so a header written by one
 * can be read back by the other. The fields stay public and can be edited between those calls.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Binary header fields, read from and written to streams.
 */
public final class BinaryHeader {

    public short major;

    public short minor;

    public int offset;

    public int length;

    public short count;

    public short checksum;

    /**
     * Reads in the exact order write uses: major, minor, offset, length, count, checksum.
     * Reordering either method breaks round trips.
     */
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        this.major = StreamUtils.readShort(dataInputStream);
        this.minor = StreamUtils.readShort(dataInputStream);
        this.offset = StreamUtils.readInt(dataInputStream);
        this.length = StreamUtils.readInt(dataInputStream);
        this.count = StreamUtils.readShort(dataInputStream);
        this.checksum = StreamUtils.readShort(dataInputStream);
    }

    @Override
    public final String toString() {
        // Puts a decoded label before each field value and ends with a closing bracket.
        return StringDecoder.decode("") + this.major + StringDecoder.decode("") + this.minor + StringDecoder.decode("") + this.offset + StringDecoder.decode("") + this.length + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.checksum + "]";
    }

    public final void write(OutputStream outputStream) throws IOException {
        StreamUtils.writeShort(outputStream, this.major);
        StreamUtils.writeShort(outputStream, this.minor);
        StreamUtils.writeInt(outputStream, this.offset);
        StreamUtils.writeInt(outputStream, this.length);
        StreamUtils.writeShort(outputStream, this.count);
        StreamUtils.writeShort(outputStream, this.checksum);
    }
}
