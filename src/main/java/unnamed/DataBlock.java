package unnamed;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

public final class DataBlock {
    private int version = 0;
    private int type = 0;
    private byte[] payload = null;
    private int index = 0;
    List items = new ArrayList();
    private ArchiveHeader owner = null;

    public DataBlock(ArchiveHeader owner) {
        this.owner = owner;
    }

    public static String typeName(int i) {
        String s;
        switch (i) {
            case 0:
                s = StringDecoder.decode("");
                break;
            case 1:
                s = StringDecoder.decode("");
                break;
            case 2:
                s = StringDecoder.decode("");
                break;
            case 3:
                s = StringDecoder.decode("");
                break;
            default:
                s = StringDecoder.decode("") + i + ">";
                break;
        }
        return s;
    }

    public final void readFrom(DataInputStream stream) {
        try {
            StreamUtils.skipHeader(stream);
            this.version = StreamUtils.readShort(stream);
            this.type = StreamUtils.readShort(stream) & 15;
            if (this.type == 1 || this.type == 0) {
                this.payload = new byte[owner.blockSize];
                if (this.payload.length > 0) {
                    stream.readFully(this.payload);
                }
                this.index = owner.nextIndex++;
                owner.blocks[this.index] = this;
                return;
            }
            throw new InvalidTypeException(this.type);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + this.version + StringDecoder.decode("") + DataBlock.typeName(this.type) + ", " + this.payload.length + StringDecoder.decode("");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
