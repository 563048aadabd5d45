package unnamed;

import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyRecord {
	public PublicKey publicKey;
	public byte[] data;
	public int version;

	public PublicKeyRecord(PublicKey key, int version, byte[] data) {
		publicKey = key;
		this.version = version;
		this.data = data;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this != other) {
			if (other != null) {
				if (getClass() == other.getClass()) {
					PublicKeyRecord instance = (PublicKeyRecord) other;
					if (version != instance.version) {
						result = false;
					} else {
						if (publicKey == null) {
							if (instance.publicKey != null)
								return false;
						} else if (!publicKey.equals(instance.publicKey))
							return false;
						if (!Arrays.equals(data, instance.data))
							result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int i = version;
		return ((((i + 31) * 31 + (publicKey != null ? publicKey.hashCode() : 0)) * 31) + Arrays.hashCode(data));
	}
}
