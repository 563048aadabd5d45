package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** The 'fmt ' chunk body of a compressed wave file: the format and its extension. */
public final class PayloadWriter {
    public BinaryHeader format = new BinaryHeader();
    public short extraSize;
    public short samplesPerBlock;

    public final void write(DataOutputStream out) throws IOException {
        format.write(out);
        StreamUtils.writeShort(out, extraSize);
        StreamUtils.writeShort(out, samplesPerBlock);
    }
}
