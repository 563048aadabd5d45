package unnamed;

/**
 * A modulus and exponent to encrypt and decrypt with.
 *
 */
public class PrimePair {
	/** Modulus */
	private BigNum first;
	
	/** Exponent */
	protected BigNum second;
		
	/**
	 * Constructor for subclasses
	 */
	protected PrimePair() {}

	/**
	 * Constructs a key that can be used for encryption and
	 * decryption.
	 * 
	 * @param mod	The rsa modulus
	 * @param exp	The rsa exponent
	 */
	public PrimePair(BigNum mod, BigNum exp) {
		//make copies of the key numbers
		this.first = new BigNum(mod);
		this.second = new BigNum(exp);
	}
	
	/**
	 * Encrypts a message.
	 * 
	 * @param message	message to encrypt
	 * @return			the encrypted message
	 */
	public BigNum modPow(BigNum message) {
		return new BigNum(message).modPow(second, first);
	}
	
	/**
	 * Returns the bit length of the modulus.
	 * 
	 * @return	The bit length of the modulus
	 * 
	 * @see BigNum#bitLength()
	 */
	public final int bitLength() {
		return first.bitLength();
	}
	
	/**
	 * Compares two keys.
	 * 
	 * @param	other Other instance to compare to
	 * 
	 * @return	Whether the two keys are equal
	 * 
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object other) {
		if(other instanceof PrimePair) {
			PrimePair ok = (PrimePair)other;
			if(this.first.equals(ok.first) && this.second.equals(ok.second)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Dumps the key in a developer readable format.
	 * 
	 * @return	The key's modulus and exponent
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return new StringBuffer().append(StringDecoder.lookupString("")).append(first).append(StringDecoder.lookupString("")).append(second).toString();
	}
}
