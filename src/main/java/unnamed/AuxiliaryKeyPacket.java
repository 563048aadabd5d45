package unnamed;

import java.util.Arrays;

public final class AuxiliaryKeyPacket extends SignedPayload {

    public byte[] extra;

    public AuxiliaryKeyPacket(int sessionId, byte[] first, byte[] second, byte[] extra) {
        super(17, sessionId, first, second);
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!super.equals(o)) {
                z = false;
            } else if (getClass() != o.getClass()) {
                z = false;
            } else if (!Arrays.equals(extra, ((AuxiliaryKeyPacket) o).extra)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + Arrays.hashCode(extra);
    }
}
