package unnamed;

import java.math.BigInteger;

public final class DhParameters
implements CipherParams {
    private final BigInteger generator;
    private final BigInteger prime;

    private DhParameters(BigInteger bigInteger, BigInteger bigInteger2) {
        int n = 320;
        int n2 = bigInteger.bitLength();
        if (n >= n2) {
            String string = StringDecoder.decode("");
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(string);
            throw illegalArgumentException;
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
