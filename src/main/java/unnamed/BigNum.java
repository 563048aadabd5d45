package unnamed;

/** A big integer built on BigNumber. */
public final class BigNum extends BigNumber {
	static {
		new BigNum((byte) 0);
		new BigNum();
		zero();
	}

	/** Create a BigNum with the value one. */
	private BigNum() {
		this.setToOne();
	}

	/** Create a BigNum without setting a value. */
	public BigNum(byte x) {
	}

	/** Create a BigNum from a BigNum. */
	public BigNum(BigNum other) {
		assign(this, other);
	}

	/** Create a BigNum from a string. */
	public BigNum(String s) {
		this.setFromString(s);
	}

	/** Create a BigNum from bytes. */
	public BigNum(byte[] bytes) {
		initBytes(bytes);
	}

	/** Set value to be one. */
	private BigNum setToOne() {
		setOne(this);
		return this;
	}

	/** Set value from string. */
	private void setFromString(String s1) {
		int len = s1.length();
		if (len != 0) {
			byte[] ar = new byte[(len + 1) / 2];
			int i0 = 0;
			int i1 = 0;
			if (len % 2 == 1) {
				// Odd number of hex digit. The first one is uncoupled.
				ar[i0++] = (byte) hexDigitValue(s1.charAt(i1++));
				len--;
			}
			while (len > 0) {
				int n1 = hexDigitValue(s1.charAt(i1++)) << 4;
				int n2 = hexDigitValue(s1.charAt(i1++));
				ar[i0++] = (byte) (n1 | n2);
				len -= 2;
			}
			setFromBytes(ar);
		} else {
			setZero(this);
		}
	}

	/** Create a BigNum that represents zero. */
	public static BigNum zero() {
		BigNum zero = new BigNum((byte) 0);
		BigNumber.setZero(zero);
		return zero;
	}

	/** Create a byte array large enough for a number of the given bitsize. */
	private static byte[] bytesFor(int bitlen) {
		return new byte[(bitlen + 7) / 8];
	}

	/** Set the value from a byte representation. */
	private void initBytes(byte[] ar) {
		setFromBytes(ar);
	}

	/** Return value of hex digit in base 16. */
	private final static int hexDigitValue(char c) {
		int n;
		if (c >= 'a' && c <= 'f') {
			n = 10 + c - 'a';
		} else if (c >= 'A' && c <= 'F') {
			n = 10 + c - 'A';
		} else if (c >= '0' && c <= '9') {
			n = c - '0';
		} else {
			throw new ReportedError(SA.lookupString(""));
		}
		return n;
	}

	/** Return character representation of hex digit for given value. */
	private final static char hexDigitChar(int n) {
		char c;
		if (n >= 10 && n <= 15) {
			c = (char) (n - 10 + 'A');
		} else if (n >= 0 && n <= 9) {
			c = (char) (n + '0');
		} else {
			throw new ReportedError(SA.lookupString(""));
		}
		return c;
	}

	/** Compute modulo exponentiation. */
	public final BigNum modPow(BigNum b, BigNum c) {
		BigNumber.modPow(this, this, b, c);
		return this;
	}

	/** Compute quotient. */
	public final BigNum divide(BigNum b, BigNum c) {
		BigNumber.divide(this, b, c);
		return this;
	}

	/** Compute product. */
	public final BigNum multiply(BigNum b, BigNum c) {
		BigNumber.multiply(this, b, c);
		return this;
	}

	/** Compute sum. */
	public final BigNum add(BigNum b, BigNum c) {
		BigNumber.add(this, b, c);
		return this;
	}

	/** Compute difference. */
	public final BigNum subtract(BigNum n1, BigNum n2) {
		BigNumber.subtract(this, n1, n2);
		return this;
	}

	/** Compare. */
	public final int compareTo(BigNum n) {
		return BigNumber.compare(this, n);
	}

	/** Subtract one from this. */
	public final BigNum decrement() {
		BigNumber.decrement(this);
		return this;
	}

	/** Return Length in bits. */
	public final int bitLength() {
		return BigNumber.bitLength(this);
	}

	// Overrides.

	/** Create a new equivalent BigNum. */
	@Override
	public final Object clone() {
		return new BigNum(this);
	}

	/** Check for equality. */
	@Override
	public final boolean equals(Object o) {
		return o instanceof BigNum && compareTo((BigNum) o) == 0;
	}

	/** Clean up resources. */
	@Override
	protected final void finalize() {
		super.finalize();
	}

	/** Copy integer bits to a byte array of large enough size. */
	public final byte[] toByteArray() {
		byte bytes[] = bytesFor(bitLength());
		toBytes(bytes);
		return bytes;
	}

	/** Convert to a string. */
	@Override
	public final String toString() {
		byte[] ar = toByteArray();
		StringBuffer sb = new StringBuffer();
		int i = 0;
		int len = ar.length;
		while (i < len) {
			// Find first non-zero coefficient.
			if (ar[i] == 0) {
				i++;
			} else {
				break;
			}
		}
		if (i < len) {
			if (((ar[i] >>> 4) & 0xF) == 0) {
				int n = (ar[0] & 0xF);
				sb.append(hexDigitChar(n));
				i++;
			}
		}
		while (i < len) {
			int n1 = ((ar[i] >>> 4) & 0xF);
			int n2 = (ar[i] & 0xF);
			sb.append(hexDigitChar(n1)).append(hexDigitChar(n2));
			i++;
		}
		return sb.length() > 0 ? sb.toString() : "0";
	}
}
