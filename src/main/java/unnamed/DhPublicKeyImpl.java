package unnamed;

import java.math.BigInteger;

public final class DhPublicKeyImpl extends SettingsOption {

    private BigInteger publicValue;

    public DhPublicKeyImpl(BigInteger y, DhParameters dhParams) {
        super(false, dhParams);
        this.publicValue = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DhPublicKeyImpl)) {
            return false;
        } else {
            DhPublicKeyImpl publicKey = (DhPublicKeyImpl) object;
            return publicKey.getY().equals(publicValue)
                    && super.equals(object);
        }
    }

    public final BigInteger getY() {
        return publicValue;
    }

    @Override
    public final int hashCode() {
        return publicValue.hashCode() ^ super.hashCode();
    }
}
