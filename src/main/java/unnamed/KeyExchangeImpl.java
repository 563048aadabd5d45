package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.interfaces.DHPublicKey;

/**
 * The authenticated key exchange of a {@link SecureSession}: DH commit, DH key, reveal signature and signature
 * messages, after which both sides share the secret s and know each other's long-term public key.
 */
final class KeyExchangeImpl implements KeyExchange, ExchangeConfig {
    private static final int NONE = 0;
    private static final int AWAITING_DHKEY = 1;
    private static final int AWAITING_REVEALSIG = 2;
    private static final int AWAITING_SIG = 3;

    private final SecureSession session;
    private int state;
    private boolean ready;
    private byte[] r;
    private KeyPair localDhKeyPair;
    private DHPublicKey remoteDhPublicKey;
    private byte[] remoteEncryptedGx;
    private byte[] remoteHashedGx;
    private BigInteger s;
    private PublicKey remotePublicKey;
    private KeyExchangeFactory factory;

    KeyExchangeImpl(SecureSession session) {
        this.session = session;
        this.factory = new KeyExchangeFactory(this);
        reset();
    }

    @Override
    public final void reset() {
        state = NONE;
        ready = false;
        r = null;
        localDhKeyPair = null;
        remoteDhPublicKey = null;
        remoteEncryptedGx = null;
        remoteHashedGx = null;
        s = null;
        remotePublicKey = null;
    }

    /** Asks the peer to start a key exchange. */
    @Override
    public final void begin() throws CryptoException2 {
        session.sendPacket(KeyExchangeFactory.createVersionList());
    }

    /** Starts a key exchange by committing to a new DH key. */
    @Override
    public final void finish() throws CryptoException2 {
        reset();
        state = AWAITING_DHKEY;
        session.sendPacket(factory.createHandshake());
    }

    @Override
    public final void process(CodedKey key) throws CryptoException2 {
        switch (key.code) {
            case 2:
                onCommit((BytePairMessage) key);
                break;
            case 10:
                onDhKey((DhPublicKeyMessage) key);
                break;
            case 17:
                onRevealSignature((AuxiliaryKeyPacket) key);
                break;
            case 18:
                onSignature((SignedPayload) key);
                break;
            default:
                break;
        }
    }

    private void onCommit(BytePairMessage message) throws CryptoException2 {
        if (state == AWAITING_DHKEY && new BigInteger(1, getSeed()).compareTo(new BigInteger(1, message.payload)) > 0) {
            // Both sides committed at once: the larger hash keeps its commit.
            session.sendPacket(factory.createHandshake());
            return;
        }
        if (state != AWAITING_REVEALSIG) {
            reset();
        }
        remoteEncryptedGx = message.header;
        remoteHashedGx = message.payload;
        state = AWAITING_REVEALSIG;
        session.sendPacket(factory.createPublicKeyExchange());
    }

    private void onDhKey(DhPublicKeyMessage message) throws CryptoException2 {
        if (state == AWAITING_DHKEY) {
            remoteDhPublicKey = message.publicKey;
            s = Crypto.computeSharedSecret(getKeyPair().getPrivate(), remoteDhPublicKey);
            state = AWAITING_SIG;
            session.sendPacket(factory.createEncryptedSession());
        } else if (state == AWAITING_SIG && remoteDhPublicKey.getY().equals(message.publicKey.getY())) {
            session.sendPacket(factory.createEncryptedSession());
        }
    }

    private void onRevealSignature(AuxiliaryKeyPacket message) throws CryptoException2 {
        if (state != AWAITING_REVEALSIG) {
            return;
        }
        Crypto crypto = new Crypto();
        byte[] gx = crypto.decryptWithKey(message.extra, null, remoteEncryptedGx);
        if (!Arrays.equals(crypto.hash(gx), remoteHashedGx)) {
            return;
        }
        try {
            remoteDhPublicKey = crypto.generatePublicKey(ValueCodec.readBigInteger(gx));
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
        s = Crypto.computeSharedSecret(getKeyPair().getPrivate(), remoteDhPublicKey);
        if (!message.verify(getMacKey()) || !verifyPeer(message.decryptData(getDecryptKey()), getEncryptionKey())) {
            return;
        }
        session.sendPacket(factory.createAuthenticatedSession());
        state = NONE;
        ready = true;
    }

    private void onSignature(SignedPayload message) throws CryptoException2 {
        if (state != AWAITING_SIG) {
            return;
        }
        if (!message.verify(getMacKeyAlt()) || !verifyPeer(message.decryptData(getDecryptKeyAlt()), getAltEncryptionKey())) {
            return;
        }
        state = NONE;
        ready = true;
    }

    /** Checks the peer's signature over both DH keys, its long-term key and key id, and keeps its key. */
    private boolean verifyPeer(byte[] bundle, byte[] macKey) throws CryptoException2 {
        try {
            PublicKeyRecord record = ValueCodec.readMessage(bundle);
            KeyExchangeParams params = new KeyExchangeParams(remoteDhPublicKey,
                    (DHPublicKey) getKeyPair().getPublic(), record.publicKey, record.version);
            Crypto crypto = new Crypto();
            if (!crypto.verify(crypto.computeSecret(ValueCodec.writeRecord(params), macKey), record.publicKey, record.data)) {
                return false;
            }
            remotePublicKey = record.publicKey;
            return true;
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    /** h2(b): the digest of the byte b followed by the shared secret s. */
    private byte[] deriveKey(int b) throws CryptoException2 {
        try {
            byte[] secret = ValueCodec.writeBigInteger(s);
            ByteBuffer buffer = ByteBuffer.allocate(1 + secret.length);
            buffer.put((byte) b);
            buffer.put(secret);
            return Crypto.hashBytes(buffer.array());
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    private byte[] localGx() throws CryptoException2 {
        try {
            return ValueCodec.writeBigInteger(((DHPublicKey) getKeyPair().getPublic()).getY());
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    @Override
    public final PublicKey getPublicKey() {
        return remotePublicKey;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final DHPublicKey getDhPublicKey() {
        return remoteDhPublicKey;
    }

    @Override
    public final KeyPair generateKeyPair() throws CryptoException {
        return getKeyPair();
    }

    @Override
    public final BigInteger getS() {
        return s;
    }

    @Override
    public final int getSessionId() {
        return 2;
    }

    @Override
    public final byte[] getNonce() throws CryptoException2 {
        return new Crypto().encryptWithKey(getAuxiliaryData(), null, localGx());
    }

    @Override
    public final byte[] getSeed() throws CryptoException2 {
        return new Crypto().hash(localGx());
    }

    @Override
    public final KeyPair getKeyPair() throws CryptoException {
        if (localDhKeyPair == null) {
            localDhKeyPair = Crypto.generateKeyPair();
        }
        return localDhKeyPair;
    }

    @Override
    public final DHPublicKey getGenerator() {
        return remoteDhPublicKey;
    }

    @Override
    public final KeyPair getLocalKeyPair() {
        return session.getKeyPair();
    }

    @Override
    public final int getRandomNonce() {
        return 1;
    }

    @Override
    public final byte[] getAuxiliaryData() {
        if (r == null) {
            r = new byte[16];
            new SecureRandom().nextBytes(r);
        }
        return r;
    }

    @Override
    public final byte[] getEncryptionKey() throws CryptoException2 {
        return deriveKey(2);
    }

    @Override
    public final byte[] getDecryptKey() throws CryptoException2 {
        return Arrays.copyOfRange(deriveKey(1), 0, 16);
    }

    @Override
    public final byte[] getMacKey() throws CryptoException2 {
        return deriveKey(3);
    }

    @Override
    public final byte[] getAltEncryptionKey() throws CryptoException2 {
        return deriveKey(4);
    }

    @Override
    public final byte[] getDecryptKeyAlt() throws CryptoException2 {
        return Arrays.copyOfRange(deriveKey(1), 16, 32);
    }

    @Override
    public final byte[] getMacKeyAlt() throws CryptoException2 {
        return deriveKey(5);
    }
}
