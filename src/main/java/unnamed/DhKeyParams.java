package unnamed;

import javax.crypto.interfaces.DHPublicKey;

/**
 * The header of an encrypted data message: version, flags, sender and recipient key ids, the sender's next
 * DH key, the counter and the encrypted text.
 */
public final class DhKeyParams {
    public int kind;
    public int flags;
    public int keyLength;
    public int blockSize;
    public DHPublicKey peerKey;
    public byte[] salt;
    public byte[] iv;

    public DhKeyParams(int kind, int flags, int keyLength, int blockSize, DHPublicKey peerKey, byte[] salt, byte[] iv) {
        this.kind = kind;
        this.flags = flags;
        this.keyLength = keyLength;
        this.blockSize = blockSize;
        this.peerKey = peerKey;
        this.salt = salt;
        this.iv = iv;
    }
}
