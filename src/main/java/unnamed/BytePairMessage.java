package unnamed;

import java.util.Arrays;

public final class BytePairMessage extends SlotKey {

    public byte[] payload;
    public byte[] header;

    public BytePairMessage(int messageType, byte[] header, byte[] payload) {
        super(2, messageType);

        this.payload = payload;
        this.header = header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        BytePairMessage that = (BytePairMessage) o;

        if (!Arrays.equals(payload, that.payload)) {
            return false;
        }
        if (!Arrays.equals(header, that.header)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(payload);
        result = 31 * result + Arrays.hashCode(header);

        return result;
    }
}
