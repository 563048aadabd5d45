package unnamed;

import javax.crypto.interfaces.DHPublicKey;

public final class DhPublicKeyMessage extends SlotKey {
	public DHPublicKey publicKey = null;

	public DhPublicKeyMessage(int slot, DHPublicKey key) {
		super(10, slot);
		this.publicKey = key;
	}

	@Override
	public final boolean equals(Object o) {
		boolean equal = true;
		DhPublicKeyMessage other;
		if (this != o) {
			if (!super.equals(o)) {
				equal = false;
			} else if (this.getClass() != o.getClass()) {
				equal = false;
			} else {
				other = (DhPublicKeyMessage) o;
				if (this.publicKey == null) {
					if (other.publicKey != null) {
						equal = false;
					}
				} else if (other.publicKey == null
						|| this.publicKey.getY().compareTo(other.publicKey.getY()) != 0) {
					equal = false;
				}
			}
		}

		return equal;
	}

	@Override
	public final int hashCode() {
		int base = super.hashCode();
		int result = 31 * base;
		int keyHash = this.publicKey == null ? 0 : this.publicKey.hashCode();
		return result + keyHash;
	}
}
