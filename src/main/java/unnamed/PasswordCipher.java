/*
 * Encrypts and decrypts strings with a password-based key, keeping one instance per prefixed key
 * string in a static map. Each instance builds an encrypting and a decrypting cipher from the same
 * PBE key and parameters. encrypt Base64-encodes the cipher output and checks that the result
 * passes back through Strings.getBytes and the decrypting cipher, the same path decrypt uses. Both
 * make up to three attempts and return null when all of them fail; only decrypt failures are
 * logged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public final class PasswordCipher {
    /**
     * Maps each prefixed key string to its instance; an entry is created on first request and
     * returned on every later one.
     */
    private static final Map map = new HashMap();
    private static final byte[] salt = { };
    private Cipher encryptCipher;
    private Cipher decryptCipher;

    /**
     * Synchronized because the two Cipher objects hold state between calls and are shared by every
     * caller of this instance.
     */
    private synchronized String encryptWithRetries(String encrypt, boolean encryptedString, int retries) {
        String decrypt;
        try {
            final byte[] utf8 = ByteStrings.getBytes(encrypt);
            decrypt = Base64Util.encode(this.encryptCipher.doFinal(utf8));
            // Make sure the result can be decrypted again before handing it out
            try {
                // A failure here is wrapped and rethrown into the outer handler, so an unreadable
                // result counts as a failed attempt and is retried.
                this.decryptCipher.doFinal(Strings.getBytes(decrypt));
            }
            catch (Throwable t) {
                throw new Exception(StringDecoder.lookupString(""), t);
            }
        }
        catch (Throwable t2) {
            // With the starting value 3 the attempts run with 3, 2 and 1; the third failure leaves
            // 0, and null is returned.
            --retries;
            if (retries > 0) {
                return this.encryptWithRetries(encrypt, encryptedString, retries);
            }
            if (encryptedString) {
                AppLogger2.logError(StringDecoder.lookupString(""), t2);
            }
            decrypt = null;
        }
        return decrypt;
    }
    
    public static PasswordCipher getInstance(final String s) {
        final String string = StringDecoder.lookupString("") + s;
        // If construction failed, the cached instance keeps null ciphers; the NullPointerException
        // each call then raises is caught like any other failure, so those calls return null.
        if (!PasswordCipher.map.containsKey(string)) {
            PasswordCipher.map.put(string, new PasswordCipher(string));
        }
        return (PasswordCipher) PasswordCipher.map.get(string);
    }
    
    private PasswordCipher(final String s) {
        try {
            final PBEKeySpec keySpec = new PBEKeySpec(s.toCharArray(), PasswordCipher.salt, 19);
            final SecretKey generateSecret = SecretKeyFactory.getInstance(StringDecoder.lookupString("")).generateSecret(keySpec);
            this.encryptCipher = Cipher.getInstance(generateSecret.getAlgorithm());
            this.decryptCipher = Cipher.getInstance(generateSecret.getAlgorithm());
            // Key spec and parameter spec use the same salt and iteration count.
            final PBEParameterSpec algorithmParameterSpec = new PBEParameterSpec(PasswordCipher.salt, 19);
            // 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            this.encryptCipher.init(1, generateSecret, algorithmParameterSpec);
            this.decryptCipher.init(2, generateSecret, algorithmParameterSpec);
        }
        catch (Exception ex) {
            AppLogger2.logError(StringDecoder.lookupString(""), ex);
        }
    }
    
    private synchronized String decryptWithRetries(final String s, final boolean b, final int n) {
        String string;
        try {
            final byte[] bytes = Strings.getBytes(s);
            final byte[] doFinal = this.decryptCipher.doFinal(bytes);
            string = ByteStrings.toString(doFinal);
        }
        catch (Throwable t) {
            // Same countdown as encryptWithRetries: three attempts from 3, then null.
            final int n2 = n - 1;
            if (n2 > 0) {
                return this.decryptWithRetries(s, b, n2);
            }
            if (b) {
                // The extra text carries the input, the flag and the count left, which is 0 here.
                AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), t, StringDecoder.lookupString("") + s + ", " + b + ", " + n2);
            }
            string = null;
        }
        return string;
    }
    
    public final String encrypt(final String s) {
        return this.encryptWithRetries(s, false, 3);
    }
    
    public final String decrypt(final String s) {
        return this.decryptWithRetries(s, true, 3);
    }
}
