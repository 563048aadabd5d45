package unnamed;

import java.util.Arrays;

import javax.crypto.interfaces.DHPublicKey;

public final class HandshakeMessage extends SlotKey {

    public HandshakeMessage(int slot, int flags, int mode, int iterations, DHPublicKey publicKey, byte salt[], byte iv[], byte signature[], byte digest[]) {
        super(3, slot);
		this.flags = flags;
		this.mode = mode;
		this.iterations = iterations;
		this.publicKey = publicKey;
		this.salt = salt;
		this.iv = iv;
		this.signature = signature;
		this.digest = digest;
    }

    public HandshakeMessage(DhKeyParams params, byte signature[], byte digest[]) {
        this(params.kind, params.flags, params.keyLength, params.blockSize, params.peerKey, params.salt, params.iv, signature, digest);
    }

    public final DhKeyParams toRecord() {
        return new DhKeyParams(slot, flags, mode, iterations, publicKey, salt, iv);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag;
        if (this == obj) {
            flag = true;
        } else if (!super.equals(obj)) {
            flag = false;
        } else if (getClass() != obj.getClass()) {
            flag = false;
        } else {
            HandshakeMessage handshakemessage = (HandshakeMessage) obj;
            if (!Arrays.equals(salt, handshakemessage.salt)) {
                flag = false;
            } else if (!Arrays.equals(iv, handshakemessage.iv)) {
                flag = false;
            } else if (flags != handshakemessage.flags) {
                flag = false;
            } else if (!Arrays.equals(signature, handshakemessage.signature)) {
                flag = false;
            } else {
                if (publicKey == null) {
                    if (handshakemessage.publicKey != null) {
                        return false;
                    }
                } else if (!publicKey.equals(handshakemessage.publicKey)) {
                    return false;
                }
                if (!Arrays.equals(digest, handshakemessage.digest)) {
                    flag = false;
                } else if (iterations != handshakemessage.iterations) {
                    flag = false;
                } else if (mode != handshakemessage.mode) {
                    flag = false;
                } else {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        int i = (((((super.hashCode() * 31 + Arrays.hashCode(salt)) * 31 + Arrays.hashCode(iv)) * 31 + flags) * 31 + Arrays.hashCode(signature)) * 31 + (publicKey != null ? publicKey.hashCode() : 0)) * 31 + Arrays.hashCode(digest);
        return (i * 31 + iterations) * 31 + mode;
    }

    public int mode;
    public int iterations;
    public DHPublicKey publicKey;
    public byte salt[];
    public byte iv[];
    public int flags;
    public byte signature[];
    public byte digest[];
}
