package unnamed;

import java.math.BigInteger;

public final class DhParameters
implements CipherParams {
    private final BigInteger generator;
    private final BigInteger prime;

    private DhParameters(BigInteger bigInteger, BigInteger bigInteger2) {
        if (bigInteger.bitLength() <= 320) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.generator = bigInteger2;
        this.prime = bigInteger;
    }

    public DhParameters(BigInteger bigInteger, BigInteger bigInteger2, byte by) {
        this(bigInteger, bigInteger2);
    }

    public final BigInteger getG() {
        return this.generator;
    }

    public final BigInteger getP() {
        return this.prime;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = false;
        if (object instanceof DhParameters) {
            DhParameters dhParameters = (DhParameters)object;
            if (dhParameters.getP().equals(this.prime) && dhParameters.getG().equals(this.generator)) {
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        int n = this.getP().hashCode();
        int n2 = this.getG().hashCode();
        return n ^ n2;
    }
}
