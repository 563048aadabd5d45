package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.crypto.interfaces.DHPublicKey;

final class KeyExchangeFactory {

    private ExchangeConfig config;

    KeyExchangeFactory(ExchangeConfig config) {
        this.config = config;
    }

    // Wraps a vector holding the single value 2.
    static ListWrapper createVersionList() {
        Vector versions = new Vector();
        versions.add(2);
        return new ListWrapper(versions);
    }

    // Sends session ID, nonce, and seed bytes.
    final BytePairMessage createHandshake() throws CryptoException2 {
        return new BytePairMessage(config.getSessionId(), config.getNonce(), config.getSeed());
    }

    // Wraps the DH public key.
    final DhPublicKeyMessage createPublicKeyExchange() throws CryptoException {
        return new DhPublicKeyMessage(config.getSessionId(),
                (DHPublicKey) config.getKeyPair().getPublic());
    }

    // Builds the key-exchange record, signs it, and encrypts it with a MAC.
    final AuxiliaryKeyPacket createEncryptedSession() throws CryptoException2 {
        try {
            KeyExchangeParams params = new KeyExchangeParams(
                    (DHPublicKey) config.getKeyPair().getPublic(),
                    config.getGenerator(),
                    config.getLocalKeyPair().getPublic(),
                    config.getRandomNonce());
            DhKeyAgreement crypto = new Crypto();
            byte[] secret = crypto.computeSecret(ValueCodec.writeRecord(params), config.getEncryptionKey());
            byte[] signed = crypto.sign(secret, config.getLocalKeyPair().getPrivate());
            PublicKeyRecord keyRecord = new PublicKeyRecord(
                    config.getLocalKeyPair().getPublic(),
                    config.getRandomNonce(),
                    signed);
            byte[] encKey = crypto.decryptWithKey(config.getDecryptKey(), null, ValueCodec.writeKeyBundle(keyRecord));
            byte[] mac = crypto.decrypt(ValueCodec.writeBytes(encKey), config.getMacKey());
            return new AuxiliaryKeyPacket(config.getSessionId(), encKey, mac, config.getAuxiliaryData());
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    // Same steps as createEncryptedSession with the alternate keys and no auxiliary data.
    final SignedPayload createAuthenticatedSession() throws CryptoException2 {
        KeyExchangeParams params = new KeyExchangeParams(
                (DHPublicKey) config.getKeyPair().getPublic(),
                config.getGenerator(),
                config.getLocalKeyPair().getPublic(),
                config.getRandomNonce());
        DhKeyAgreement crypto = new Crypto();
        byte[] secret;
        try {
            secret = crypto.computeSecret(ValueCodec.writeRecord(params), config.getAltEncryptionKey());
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
        byte[] signed = crypto.sign(secret, config.getLocalKeyPair().getPrivate());
        PublicKeyRecord keyRecord = new PublicKeyRecord(
                config.getLocalKeyPair().getPublic(),
                config.getRandomNonce(),
                signed);
        try {
            byte[] encKey = crypto.decryptWithKey(config.getDecryptKeyAlt(), null, ValueCodec.writeKeyBundle(keyRecord));
            byte[] mac = crypto.decrypt(ValueCodec.writeBytes(encKey), config.getMacKeyAlt());
            return new SignedPayload(config.getSessionId(), encKey, mac);
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }
}
