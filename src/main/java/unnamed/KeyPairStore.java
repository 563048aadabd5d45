package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class KeyPairStore implements ResultCallback2 {
    private List listeners = new Vector();
    private KeyValueStore storage;

    public KeyPairStore(File filebase) throws IOException {
        storage = new PropertiesFileStore(filebase);
    }

    public final void addListener(KeyStoreListener keyStoreListener) {
        synchronized (listeners) {
            if (!listeners.contains(keyStoreListener)) {
                listeners.add(keyStoreListener);
            }
        }
    }

    public final void generateKeyPair(SecureSessionName credentials) {
        if (credentials != null) {
            String username = credentials.getName();  

            KeyPair keyPair = null;
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(StringDecoder.decode(""));
                keyPair = keyPairGenerator.genKeyPair();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return;
            }

            PublicKey publicKey = keyPair.getPublic();
            X509EncodedKeySpec x509spec = new X509EncodedKeySpec(publicKey.getEncoded());
            storage.putBytes(username + StringDecoder.decode(""), x509spec.getEncoded());  

            PrivateKey privateKey = keyPair.getPrivate();
            PKCS8EncodedKeySpec pkcs8spec = new PKCS8EncodedKeySpec(privateKey.getEncoded());
            storage.putBytes(username + StringDecoder.decode(""), pkcs8spec.getEncoded());  
        }
    }

    public final boolean hasKeyPair(SecureSessionName credentials) {
        if (credentials == null) {
            return false;
        }

        return storage.contains(credentials.getValue() + StringDecoder.decode(""));  
    }

    public final KeyPair getKeyPair(SecureSessionName credentials) {
        KeyPair result = null;
        if (credentials != null) {
            String username = credentials.getName();

            byte[] pkcs8Bytes = storage.getBytes(username + StringDecoder.decode(""));  
            if (pkcs8Bytes != null) {
                PKCS8EncodedKeySpec my_pkcs8 = new PKCS8EncodedKeySpec(pkcs8Bytes);

                byte[] x509Bytes = storage.getBytes(username + StringDecoder.decode(""));  
                if (x509Bytes != null) {
                    X509EncodedKeySpec their_x509 = new X509EncodedKeySpec(x509Bytes);

                    PublicKey userPublic = null;
                    PrivateKey userPrivate = null;
                    KeyFactory keyFactory = null;

                    try {
                        keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
                        userPublic = keyFactory.generatePublic(their_x509);
                        userPrivate = keyFactory.generatePrivate(my_pkcs8);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        return result;
                    } catch (InvalidKeySpecException e) {
                        e.printStackTrace();
                        return result;
                    }

                    result = new KeyPair(userPublic, userPrivate);
                }
            }
        }

        return result;
    }

    /** The hex digest of the account's own public key, or null without a key pair. */
    public final String getKeyFingerprint(SecureSessionName credentials) {
        KeyPair keyPair = getKeyPair(credentials);
        if (keyPair == null) {
            return null;
        }
        try {
            return ByteStrings.toHex(Crypto.hashBytes(keyPair.getPublic().getEncoded()));
        } catch (CryptoException e) {
            return null;
        }
    }

    public final void storePublicKey(SecureSessionName credentials, PublicKey publicKey) {
        if (credentials != null) {
            X509EncodedKeySpec x509spec = new X509EncodedKeySpec(publicKey.getEncoded());
            String username = credentials.getValue();
            storage.putBytes(username + StringDecoder.decode(""), x509spec.getEncoded());  
            storage.evict(username + StringDecoder.decode(""));
        }
    }

    // -----------------------------------------------------------------------
    // Implements ResultCallback2
    // -----------------------------------------------------------------------

    @Override
    public final void onFailure(SecureSessionName credentials) {
        if (credentials != null && hasKeyPair(credentials)) {
            storage.evict(credentials.getValue() + StringDecoder.decode(""));

            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                KeyStoreListener keyStoreListener = (KeyStoreListener)iterator.next();
                keyStoreListener.onKeyPairChanged(credentials);
            }
        }
    }

    @Override
    public final void onSuccess(SecureSessionName credentials) {
        if (credentials != null && !hasKeyPair(credentials)) {
            storage.remove(credentials.getValue() + StringDecoder.decode(""));

            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                KeyStoreListener keyStoreListener = (KeyStoreListener)iterator.next();
                keyStoreListener.onKeyPairChanged(credentials);
            }
        }
    }
}
