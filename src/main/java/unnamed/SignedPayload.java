/*
 * A SlotKey that also carries a public key and a signature. The public constructor fixes the
 * version at 18, and the protected one lets subclasses choose it. verify encodes the public key
 * with ValueCodec and runs Crypto.decrypt on it and the data. It returns true only when the result
 * matches the stored signature byte for byte. equals and hashCode compare array contents rather
 * than references, on top of SlotKey's own fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A {@link SlotKey} carrying a public key and a signature.
 */
public class SignedPayload extends SlotKey {

    public byte[] publicKey;

    public byte[] signature;

    protected SignedPayload(int version, int nonce, byte[] publicKey, byte[] signature) {
        super(version, nonce);
        this.publicKey = publicKey;
        this.signature = signature;
    }

    public SignedPayload(int nonce, byte[] publicKey, byte[] signature) {
        this(18, nonce, publicKey, signature);
    }

    public final byte[] decryptData(byte[] data) throws CryptoException {
        Crypto crypt = new Crypto();
        return crypt.encryptWithKey(data, null, this.publicKey);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a SignedPayload even
        // when every field matches.
        if (getClass() != o.getClass()) {
            return false;
        }
        SignedPayload signedPayload = (SignedPayload) o;
        if (!Arrays.equals(this.publicKey, signedPayload.publicKey)) {
            return false;
        }
        if (!Arrays.equals(this.signature, signedPayload.signature)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with multiplier 31: (superHash*31 + keyHash)*31 + sigHash. It uses
        // array contents, as equals does, so equal objects hash alike.
        return (((super.hashCode() * 31) + Arrays.hashCode(this.publicKey)) * 31) + Arrays.hashCode(this.signature);
    }

    public final boolean verify(byte[] data) throws CryptoException2 {
        byte[] keyBytes;
        try {
            keyBytes = ValueCodec.writeBytes(this.publicKey);
        } catch (IOException e) {
            // Encoding failures are wrapped so that callers of verify handle only
            // CryptoException2.
            throw new CryptoException2(e);
        }
        byte[] decrypted = new Crypto().decrypt(keyBytes, data);
        // Arrays.equals is true when both arrays are null and false when only one of them is.
        return Arrays.equals(decrypted, this.signature);
    }
}
