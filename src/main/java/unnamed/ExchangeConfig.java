package unnamed;

import java.security.KeyPair;

import javax.crypto.interfaces.DHPublicKey;

/**
 * What an authenticated key exchange knows, as {@link KeyExchangeFactory} builds its messages from it.
 */
interface ExchangeConfig {
    /** The protocol version the messages carry. */
    int getSessionId();

    /** The local DH public key, encrypted with the random key of the exchange. */
    byte[] getNonce() throws CryptoException2;

    /** The hash of the local DH public key. */
    byte[] getSeed() throws CryptoException2;

    /** The local DH key pair of the exchange. */
    KeyPair getKeyPair() throws CryptoException;

    /** The peer's DH public key. */
    DHPublicKey getGenerator();

    /** The local long-term (signing) key pair. */
    KeyPair getLocalKeyPair();

    /** The id of the local DH key. */
    int getRandomNonce();

    /** The random key the local DH public key was encrypted with. */
    byte[] getAuxiliaryData() throws CryptoException2;

    /** MAC key of the signed part (signature message sent first). */
    byte[] getEncryptionKey() throws CryptoException2;

    /** Encryption key of the signed part (signature message sent first). */
    byte[] getDecryptKey() throws CryptoException2;

    /** MAC key of the encrypted signature (signature message sent first). */
    byte[] getMacKey() throws CryptoException2;

    /** MAC key of the signed part (signature message sent second). */
    byte[] getAltEncryptionKey() throws CryptoException2;

    /** Encryption key of the signed part (signature message sent second). */
    byte[] getDecryptKeyAlt() throws CryptoException2;

    /** MAC key of the encrypted signature (signature message sent second). */
    byte[] getMacKeyAlt() throws CryptoException2;
}
