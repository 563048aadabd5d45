package unnamed;

import java.math.BigInteger;

public final class PublicKeyParams
extends KeyParamHolder {
	private BigInteger y;

	public PublicKeyParams(final BigInteger y, final DsaParams params) {
		super(false, params);
		this.y = y;
	}

	public final BigInteger getY() {
		return this.y;
	}
}
