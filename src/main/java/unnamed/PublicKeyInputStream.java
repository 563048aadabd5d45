/*
 * Decodes a binary stream in which every integer is big-endian and unsigned, read through
 * readUnsigned on top of readFully. Variable-length data carries a 4-byte or 2-byte length prefix.
 * readKeyRecord reads a typed public key, then a 4-byte id, then a signature whose size depends on
 * that key, so the three reads must come in that order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.interfaces.DHPublicKey;

/**
 * Reads big-endian numbers, byte arrays and public keys from a stream.
 */
public final class PublicKeyInputStream extends FilterInputStream {

    public PublicKeyInputStream(InputStream in) {
        super(in);
    }

    /**
     * A single read may return fewer bytes than asked, so this loops until the array is full. It
     * throws EOFException if the stream ends first.
     */
    private void readFully(byte[] b) throws IOException {
        int off = 0;
        while (off < b.length) {
            int n = this.read(b, off, b.length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
    }

    /**
     * Joins the given number of bytes into an int, most significant first. For 0x01 0x02 with
     * bytes=2 the shifts are 8 and 0, giving 256+2=258. With bytes=4, a leading byte of 0x80 or
     * more lands in the sign bit and the result is negative.
     */
    private int readUnsigned(int bytes) throws IOException {
        byte[] buf = new byte[bytes];
        this.readFully(buf);
        int rv = 0;
        for (int i = 0; i < buf.length; ++i) {
            int s = (buf.length - 1 - i) << 3;
            rv += (buf[i] & 0xff) << s;
        }
        return rv;
    }

    /**
     * Reads, parses, and returns a public key.
     */
    private PublicKey readPublicKey() throws IOException {
        // Only type code 0 is understood. It is followed by four length-prefixed integers in the
        // order p, q, g, y. Any other code throws UnsupportedOperationException.
        switch (this.readKeyType()) {
            case 0:
                BigInteger p = this.readBigInteger();
                BigInteger q = this.readBigInteger();
                BigInteger g = this.readBigInteger();
                BigInteger y = this.readBigInteger();
                DSAPublicKeySpec spec = new DSAPublicKeySpec(y, p, q, g);
                KeyFactory kf;
                try {
                    kf = KeyFactory.getInstance(StringDecoder.decode(""));
                } catch (NoSuchAlgorithmException ex) {
                    throw new IOException();
                }
                try {
                    return kf.generatePublic(spec);
                } catch (InvalidKeySpecException ex) {
                    throw new IOException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Reads and returns a signature of the algorithm used by the specified public key.
     */
    private byte[] readSignature(PublicKey key) throws IOException {
        byte[] buf;
        if (key.getAlgorithm().equals(StringDecoder.decode(""))) {
            // The signature is two values, each as wide as q, so a 160-bit q gives 160/4 = 40
            // bytes. A key of any other algorithm throws UnsupportedOperationException.
            int bitLength = ((DSAPublicKey) key).getParams().getQ().bitLength();
            buf = new byte[bitLength / 4];
        } else {
            throw new UnsupportedOperationException();
        }
        this.readFully(buf);
        return buf;
    }

    public final int readByte() throws IOException {
        return this.readUnsigned(1);
    }

    /**
     * Reads and returns the next type code, which identifies the type of key to be transferred.
     */
    public final int readKeyType() throws IOException {
        return this.readUnsigned(2);
    }

    public final byte[] readBytes8() throws IOException {
        byte[] b = new byte[8];
        this.readFully(b);
        return b;
    }

    public final byte[] readBytes20() throws IOException {
        byte[] b = new byte[20];
        this.readFully(b);
        return b;
    }

    public final BigInteger readBigInteger() throws IOException {
        byte[] buf = this.readLengthPrefixedBytes();
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading 0x80 byte stays positive
        // and an empty array yields zero.
        return new BigInteger(1, buf);
    }

    public final byte[] readLengthPrefixedBytes() throws IOException {
        int len = this.readUnsigned(4);
        // A 4-byte length with its top bit set comes back negative from readUnsigned and is
        // rejected here.
        if (len < 0) {
            throw new IOException("Invalid length: " + len);
        }
        // Read in chunks so that memory grows only with the data actually received.
        byte[] chunk = new byte[Math.min(len, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = len;
        // A length of zero gives an empty chunk, so the loop is skipped and an empty array is
        // returned.
        while (remaining > 0) {
            int n = this.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public final DHPublicKey readDhPublicKey() throws IOException {
        BigInteger y = this.readBigInteger();
        try {
            // Any failure while building the key is reported as an IOException.
            return (new Crypto()).generatePublicKey(y);
        } catch (Exception e) {
            throw new IOException();
        }
    }

    public final byte[] readShortBytes() throws IOException {
        // The 2-byte prefix limits this array to at most 65535 bytes.
        int len = this.readUnsigned(2);
        byte[] b = new byte[len];
        this.readFully(b);
        return b;
    }

    public final PublicKeyRecord readKeyRecord() throws IOException {
        PublicKey key = this.readPublicKey();
        int serverId = this.readInt();
        byte[] signature = this.readSignature(key);
        return new PublicKeyRecord(key, serverId, signature);
    }

    public final int readInt() throws IOException {
        return this.readUnsigned(4);
    }
}
