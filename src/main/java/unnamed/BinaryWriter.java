package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;

import javax.crypto.interfaces.DHPublicKey;

/**
 * Writes big-endian numbers, byte arrays and public keys to a stream, as {@link PublicKeyInputStream} reads them.
 */
public final class BinaryWriter extends FilterOutputStream {
    /** Message code of an encrypted data message, whose header {@link #writeHeader} writes. */
    private static final int DATA_MESSAGE = 3;

    public BinaryWriter(OutputStream out) {
        super(out);
    }

    private void writeNumber(int value, int length) throws IOException {
        byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = (b.length - 1 - i) * 8;
            b[i] = (byte) ((value >>> offset) & 0xFF);
        }
        write(b);
    }

    public final void writeBigInteger(BigInteger value) throws IOException {
        writeLengthPrefixed(BigIntegerUtil.stripLeadingZero(value));
    }

    public final void writeByte(int b) throws IOException {
        writeNumber(b, 1);
    }

    public final void writeShort(int s) throws IOException {
        writeNumber(s, 2);
    }

    public final void writeInt(int i) throws IOException {
        writeNumber(i, 4);
    }

    public final void writeLengthPrefixed(byte[] b) throws IOException {
        if (b == null) {
            writeInt(0);
            return;
        }
        writeInt(b.length);
        write(b);
    }

    /** Writes the first 8 bytes (a counter), zero-padded. */
    public final void writeTruncatedBytes(byte[] b) throws IOException {
        writeFixed(b, 8);
    }

    /** Writes a 20-byte hash or MAC, zero-padded. */
    public final void writeSha1Hash(byte[] b) throws IOException {
        writeFixed(b, 20);
    }

    private void writeFixed(byte[] b, int length) throws IOException {
        byte[] fixed = new byte[length];
        if (b != null) {
            System.arraycopy(b, 0, fixed, 0, Math.min(b.length, length));
        }
        write(fixed);
    }

    public final void writeDhKey(DHPublicKey key) throws IOException {
        writeBigInteger(key.getY());
    }

    private void writePublicKey(PublicKey key) throws IOException {
        if (!(key instanceof DSAPublicKey)) {
            throw new UnsupportedOperationException();
        }
        DSAPublicKey dsaKey = (DSAPublicKey) key;
        DSAParams params = dsaKey.getParams();
        writeShort(0);
        writeBigInteger(params.getP());
        writeBigInteger(params.getQ());
        writeBigInteger(params.getG());
        writeBigInteger(dsaKey.getY());
    }

    /** Writes a signed public key: the key, its id and the signature. */
    public final void writeKeyEntry(PublicKeyRecord record) throws IOException {
        writePublicKey(record.publicKey);
        writeInt(record.version);
        write(record.data);
    }

    /** Writes what a key exchange signs: both DH keys, the long-term public key and the key id. */
    public final void writeParams(KeyExchangeParams params) throws IOException {
        writeBigInteger(params.dhPublicKey.getY());
        writeBigInteger(params.dhPeerKey.getY());
        writePublicKey(params.publicKey);
        writeInt(params.keyIndex);
    }

    /** Writes the part of a data message its MAC covers. */
    public final void writeHeader(DhKeyParams params) throws IOException {
        writeShort(params.kind);
        writeByte(DATA_MESSAGE);
        writeByte(params.flags);
        writeInt(params.keyLength);
        writeInt(params.blockSize);
        writeDhKey(params.peerKey);
        writeTruncatedBytes(params.salt);
        writeLengthPrefixed(params.iv);
    }
}
