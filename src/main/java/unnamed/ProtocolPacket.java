package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class ProtocolPacket {
    public BinaryHeader body = new BinaryHeader();
    public int bitrate;
    public int channels;
    public int depth;
    public int flags;
    public int frameSize;
    public IntPair header = new IntPair();
    public int limit;
    public int gain;
    public int offset;

    public final void writeTo(DataOutputStream out) throws IOException {
        StreamUtils.writeInt(out, this.header.first);
        StreamUtils.writeInt(out, this.header.second);
        StreamUtils.writeInt(out, this.bitrate);
        StreamUtils.writeInt(out, this.channels);
        StreamUtils.writeInt(out, this.frameSize);
        this.body.write(out);
        StreamUtils.writeInt(out, this.depth);
        StreamUtils.writeInt(out, this.gain);
        StreamUtils.writeInt(out, this.offset);
        StreamUtils.writeInt(out, this.limit);
        StreamUtils.writeInt(out, this.flags);
    }
}
