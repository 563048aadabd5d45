package unnamed;

import java.math.BigInteger;

public final class DsaParams implements CipherParams {
    private BigInteger generator;
    private BigInteger prime;
    private BigInteger subprime;

    public DsaParams(BigInteger p, BigInteger q, BigInteger g) {
        this.generator = g;
        this.prime = p;
        this.subprime = q;
    }

    public final BigInteger getG() {
        return generator;
    }

    public final BigInteger getP() {
        return prime;
    }

    public final BigInteger getQ() {
        return subprime;
    }

    @Override
    public final int hashCode() {
        return getP().hashCode() ^ getQ().hashCode() ^ getG().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof DsaParams) {
            DsaParams other = (DsaParams) o;
            if (other.getP().equals(prime) && other.getQ().equals(subprime) && other.getG().equals(generator)) {
                result = true;
            }
        }
        return result;
    }
}
