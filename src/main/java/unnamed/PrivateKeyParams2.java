package unnamed;

import java.math.BigInteger;

public final class PrivateKeyParams2 extends SettingsOption {

    private BigInteger x;

    public PrivateKeyParams2(BigInteger x, DhParameters dhParams) {
        super(true, dhParams);
        this.x = x;
    }

    public final BigInteger getX() {
        return x;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrivateKeyParams2)) {
            return false;
        }
        return ((PrivateKeyParams2) object).getX().equals(x) && super.equals(object);
    }

    @Override
    public final int hashCode() {
        return x.hashCode() ^ super.hashCode();
    }
}
