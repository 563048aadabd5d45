package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A block cipher on single blocks, done by the JDK's cipher.
 */
public final class BlockEngine implements BlockCipher {
    private static final int BLOCK_SIZE = 16;

    private Cipher cipher;

    @Override
    public final void init(boolean forEncryption, CipherParams params) {
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(((KeyHolder) params).getKey(), getAlgorithmName()));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final String getAlgorithmName() {
        return StringDecoder.decode("");
    }

    @Override
    public final int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (cipher == null) {
            throw new IllegalStateException("block engine not initialised");
        }
        try {
            return cipher.update(in, inOff, BLOCK_SIZE, out, outOff);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void reset() {
        // each block is ciphered on its own: no state is kept between blocks
    }
}
