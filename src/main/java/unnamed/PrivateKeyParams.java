package unnamed;

import java.math.BigInteger;

public final class PrivateKeyParams
extends KeyParamHolder {
	private BigInteger x;

	public PrivateKeyParams(final BigInteger x, final DsaParams params) {
		super(true, params);
		this.x = x;
	}

	public final BigInteger getX() {
		return this.x;
	}
}
