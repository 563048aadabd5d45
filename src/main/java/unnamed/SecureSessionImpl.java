package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.interfaces.DHPublicKey;

/**
 * An off-the-record session with one contact: runs the key exchange, then encrypts, signs and rotates the keys
 * of the messages it sends and checks and decrypts those it receives.
 */
final class SecureSessionImpl implements SecureSession {
    private static final int PREVIOUS = 0;
    private static final int CURRENT = 1;
    private static final int DISCONNECTED = 1;

    private final SecureSessionName user;
    private final KeyEventListener host;
    private final KeyExchange keyExchange;
    private final List handlers = new ArrayList();
    private final ByteArrayOutputStream oldMacKeys = new ByteArrayOutputStream();
    private DhKeyAgreement2[][] sessionKeys;
    private SessionStore status = SessionStore.PLAINTEXT;
    private PublicKey remotePublicKey;
    private ResultCallback listener;

    SecureSessionImpl(SecureSessionName user, KeyEventListener host) {
        this.user = user;
        this.host = host;
        this.keyExchange = new KeyExchangeImpl(this);
    }

    @Override
    public final KeyPair getKeyPair() {
        return host.getKeyPair(user);
    }

    @Override
    public final SecureSessionName getCredentials() {
        return user;
    }

    @Override
    public final KeyEventListener getTransport() {
        return host;
    }

    @Override
    public final SessionStore getStore() {
        return status;
    }

    @Override
    public final PublicKey getPublicKey() {
        return remotePublicKey;
    }

    @Override
    public final void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void addHandler(Callback handler) {
        handlers.add(handler);
    }

    /** Sends a protocol message to the contact. */
    @Override
    public final void sendPacket(CodedKey packet) throws CryptoException2 {
        try {
            host.onKeyAdded(user, ValueCodec.toText(packet));
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    /** Starts a key exchange, unless the session is already encrypted. */
    @Override
    public final void rotateKeys() throws CryptoException2 {
        if (status != SessionStore.ENCRYPTED) {
            keyExchange.begin();
        }
    }

    /** Ends the session: tells the contact, when encrypted, and goes back to plain text. */
    @Override
    public final void refreshKeys() throws CryptoException2 {
        if (status == SessionStore.ENCRYPTED) {
            List records = new ArrayList(1);
            records.add(new TypedBytes(DISCONNECTED, new byte[0]));
            host.onKeyAdded(user, encryptForRecipients(null, records));
        }
        setStatus(SessionStore.PLAINTEXT);
    }

    /** Turns a message received from the contact into the text to show, or null when there is none. */
    @Override
    public final String encryptMessage(String message) throws CryptoException2 {
        CodedKey packet;
        try {
            packet = ValueCodec.parseText(message);
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
        if (packet == null) {
            return message;
        }
        switch (packet.code) {
            case 255:
                host.onKeyRemoved(user, ((PlainTextMessage) packet).text);
                if (host.getStore().startsOnOffer()) {
                    rotateKeys();
                }
                return null;
            case 256:
                if (((ListWrapper) packet).items.contains(Integer.valueOf(2))) {
                    keyExchange.finish();
                }
                return null;
            case 258:
                TaggedList tagged = (TaggedList) packet;
                if (status != SessionStore.PLAINTEXT) {
                    host.onKeyUpdated(user, tagged.tag);
                }
                if (tagged.items != null && tagged.items.contains(Integer.valueOf(2)) && host.getStore().startsOnOffer()) {
                    keyExchange.finish();
                }
                return tagged.tag;
            case 3:
                return receiveData((HandshakeMessage) packet);
            default:
                keyExchange.process(packet);
                if (keyExchange.isReady()) {
                    setStatus(SessionStore.ENCRYPTED);
                }
                return null;
        }
    }

    /** Turns a message and its TLV records (or null) into the text to send to the contact, or null to send none. */
    @Override
    public final String encryptForRecipients(String message, List recipients) throws CryptoException2 {
        if (status == SessionStore.PLAINTEXT) {
            if (host.getStore().requiresEncryption()) {
                rotateKeys();
                return null;
            }
            return message;
        }
        if (status == SessionStore.FINISHED) {
            host.onKeyRemoved(user, StringDecoder.lookupString(""));
            return null;
        }
        DhKeyAgreement2 keys = sessionKeys[PREVIOUS][CURRENT];
        DHPublicKey nextDh = (DHPublicKey) sessionKeys[CURRENT][CURRENT].getKeyPair().getPublic();
        keys.reset2();
        byte[] ctr = keys.getPrimeBytes();
        Crypto crypto = new Crypto();
        try {
            byte[] encrypted = crypto.encryptWithKey(keys.getEncrypted(), ctr, writeBody(message, recipients));
            DhKeyParams params = new DhKeyParams(2, 0, keys.getKeySize(), keys.getState(), nextDh,
                    Arrays.copyOf(ctr, 8), encrypted);
            byte[] mac = crypto.encrypt(ValueCodec.writeEnvelope(params), keys.getSignature());
            byte[] oldKeys = oldMacKeys.toByteArray();
            oldMacKeys.reset();
            return ValueCodec.toText(new HandshakeMessage(params, mac, oldKeys));
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
    }

    /** The plain text of a data message: the message, then a zero byte and the TLV records when there are any. */
    private static byte[] writeBody(String message, List records) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (message != null) {
            out.write(ByteStrings.getBytes(message));
        }
        if (records != null && records.size() > 0) {
            out.write(0);
            BinaryWriter writer = new BinaryWriter(out);
            for (Object item : records) {
                TypedBytes record = (TypedBytes) item;
                writer.writeShort(record.getType());
                writer.writeShort(record.getValue().length);
                writer.write(record.getValue());
            }
        }
        return out.toByteArray();
    }

    private String receiveData(HandshakeMessage message) throws CryptoException2 {
        if (status != SessionStore.ENCRYPTED) {
            host.onKeyRemoved(user, StringDecoder.lookupString(""));
            sendPacket(new PlainTextMessage(StringDecoder.lookupString("")));
            return null;
        }
        DhKeyAgreement2 keys = findKeys(message.iterations, message.mode);
        if (keys == null) {
            return null;
        }
        Crypto crypto = new Crypto();
        byte[] body;
        try {
            byte[] mac = crypto.encrypt(ValueCodec.writeEnvelope(message.toRecord()), keys.getVerified());
            if (!Arrays.equals(mac, message.signature)) {
                return null;
            }
            keys.setValidFlag(Boolean.TRUE);
            if (new BigInteger(1, message.salt).compareTo(new BigInteger(1, Arrays.copyOf(keys.getPrivateBytes(), 8))) <= 0) {
                return null;
            }
            keys.setPrivateBytes(message.salt);
            body = crypto.decryptWithKey(keys.getDecrypted(), Arrays.copyOf(message.salt, 16), message.iv);
        } catch (IOException e) {
            throw new CryptoException2(e);
        }
        if (message.iterations == sessionKeys[CURRENT][CURRENT].getKeySize()) {
            rotateLocalKeys();
        }
        if (message.mode == sessionKeys[CURRENT][CURRENT].getState()) {
            rotateRemoteKeys(message.publicKey);
        }
        int end = 0;
        while (end < body.length && body[end] != 0) {
            end++;
        }
        String text = ByteStrings.toString3(body, 0, end);
        if (end < body.length) {
            ByteBuffer records = ByteBuffer.wrap(body, end + 1, body.length - end - 1);
            while (records.remaining() >= 4) {
                int type = records.getShort() & 0xffff;
                byte[] value = new byte[Math.min(records.getShort() & 0xffff, records.remaining())];
                records.get(value);
                if (type == DISCONNECTED) {
                    setStatus(SessionStore.FINISHED);
                }
                for (Object handler : new ArrayList(handlers)) {
                    ((Callback) handler).handle(new TypedBytes(type, value));
                }
            }
        }
        return text.length() == 0 ? null : text;
    }

    private DhKeyAgreement2 findKeys(int localKeyId, int remoteKeyId) {
        for (DhKeyAgreement2[] row : sessionKeys) {
            for (DhKeyAgreement2 keys : row) {
                if (keys.getKeySize() == localKeyId && keys.getState() == remoteKeyId) {
                    return keys;
                }
            }
        }
        return null;
    }

    /** The contact used our newest DH key: it becomes the previous one and a new key is made. */
    private void rotateLocalKeys() throws CryptoException2 {
        DhKeyAgreement2 current = sessionKeys[CURRENT][CURRENT];
        for (DhKeyAgreement2 keys : sessionKeys[PREVIOUS]) {
            if (Boolean.TRUE.equals(keys.getValid())) {
                oldMacKeys.write(keys.getVerified(), 0, keys.getVerified().length);
            }
        }
        KeyPair next = Crypto.generateKeyPair();
        int id = current.getKeySize();
        for (int remote = PREVIOUS; remote <= CURRENT; remote++) {
            sessionKeys[PREVIOUS][remote].setKeyPair(current.getKeyPair(), id);
            sessionKeys[CURRENT][remote].setKeyPair(next, id + 1);
        }
    }

    /** The contact sent its next DH key: its current key becomes the previous one. */
    private void rotateRemoteKeys(DHPublicKey next) throws CryptoException2 {
        DhKeyAgreement2 current = sessionKeys[CURRENT][CURRENT];
        for (DhKeyAgreement2 keys : new DhKeyAgreement2[] {sessionKeys[PREVIOUS][PREVIOUS], sessionKeys[CURRENT][PREVIOUS]}) {
            if (Boolean.TRUE.equals(keys.getValid())) {
                oldMacKeys.write(keys.getVerified(), 0, keys.getVerified().length);
            }
        }
        DHPublicKey previous = current.getPublicKey();
        int id = current.getState();
        for (int local = PREVIOUS; local <= CURRENT; local++) {
            sessionKeys[local][PREVIOUS].setPublicKey(previous, id);
            sessionKeys[local][CURRENT].setPublicKey(next, id + 1);
        }
    }

    private void setStatus(SessionStore status) throws CryptoException2 {
        if (status == SessionStore.ENCRYPTED) {
            remotePublicKey = keyExchange.getPublicKey();
            sessionKeys = new DhKeyAgreement2[2][2];
            for (int local = PREVIOUS; local <= CURRENT; local++) {
                for (int remote = PREVIOUS; remote <= CURRENT; remote++) {
                    sessionKeys[local][remote] = new DhKeyAgreement2(local, remote);
                }
            }
            KeyPair first = keyExchange.generateKeyPair();
            KeyPair next = Crypto.generateKeyPair();
            sessionKeys[PREVIOUS][PREVIOUS].setKeyPair(first, 1);
            sessionKeys[PREVIOUS][CURRENT].setKeyPair(first, 1);
            sessionKeys[CURRENT][PREVIOUS].setKeyPair(next, 2);
            sessionKeys[CURRENT][CURRENT].setKeyPair(next, 2);
            sessionKeys[PREVIOUS][CURRENT].setPublicKey(keyExchange.getDhPublicKey(), 1);
            sessionKeys[CURRENT][CURRENT].setPublicKey(keyExchange.getDhPublicKey(), 1);
            sessionKeys[PREVIOUS][CURRENT].setPrivateKey(keyExchange.getS());
            keyExchange.reset();
        } else if (status == SessionStore.PLAINTEXT) {
            sessionKeys = null;
            remotePublicKey = null;
            oldMacKeys.reset();
            keyExchange.reset();
        }
        this.status = status;
        if (listener != null) {
            listener.deliver(user);
        }
    }
}
