package unnamed;

import java.security.PublicKey;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class KeyManager {
    private KeyEventListener config;
    private Map sessionCache;
    List listeners = new Vector();

    public KeyManager(KeyEventListener config) {
        if (config == null)
            throw new IllegalArgumentException(StringDecoder.lookupString(""));
        setConfig(config);
    }

    private void setConfig(KeyEventListener config) {
        this.config = config;
    }

    private KeyEventListener getConfig() {
        return config;
    }

    public final void addListener(ResultCallback listener) {
        List list = listeners;
        synchronized (list) {
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
    }

    public final SecureSession getSession(SecureSessionName user) {
        if ((user == null) || (user.equals(SecureSessionName.EMPTY))) {
            throw new IllegalArgumentException();
        }
        if (sessionCache == null) {
            sessionCache = new Hashtable();
        }
        if (!sessionCache.containsKey(user)) {
            SecureSession result = new SecureSessionImpl(user, getConfig());
            sessionCache.put(user, result);
            result.setListener(new ListenerForwarder(this));
            return result;
        }
        return (SecureSession) sessionCache.get(user);
    }

    public final SessionStore getPublicKeyInfo(SecureSessionName user) {
        return getSession(user).getStore();
    }

    public final String getEncrypted(SecureSessionName user, String plaintext)
            throws CryptoException2 {
        SecureSession session = getSession(user);
        return session.encryptMessage(plaintext);
    }

    public final String getDecrypted(SecureSessionName user, String ciphertext)
            throws CryptoException2 {
        SecureSession session = getSession(user);
        return session.encryptForRecipients(ciphertext, null);
    }

    public final void startSession(SecureSessionName user)
            throws CryptoException2 {
        SecureSession session = getSession(user);
        session.rotateKeys();
    }

    public final void endSession(SecureSessionName user)
            throws CryptoException2 {
        SecureSession session = getSession(user);
        session.refreshKeys();
    }

    public final PublicKey getPublicKey(SecureSessionName user) {
        SecureSession session = getSession(user);
        return session.getPublicKey();
    }
}
