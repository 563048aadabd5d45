package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public final class StringDecryptor {

    public StringDecryptor(String password) {
        // PBE salt (placeholder value)
        byte[] salt = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00 };
        int iterationCount = 10;

        try {
            KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterationCount);
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);

            encryptCipher = Cipher.getInstance(key.getAlgorithm());
            decryptCipher = Cipher.getInstance(key.getAlgorithm());

            AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);

            encryptCipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Retries the decryption up to the given number of times before reporting the failure
    private String decryptWithRetry(String encoded, int retries) {
        String result = encoded;
        byte[] encrypted = null;
        try {
            encrypted = Base642.decodeString(encoded);
            byte[] decrypted = decryptCipher.doFinal(encrypted);
            result = new String(decrypted, "UTF-8");
        } catch (Throwable t) {
            if (retries > 0) {
                result = decryptWithRetry(encoded, -1 + retries);
            } else {
                System.err.println((new StringBuilder("parsing failed for ")).append(encoded).append(", ").append(encrypted.length).toString());
                t.printStackTrace();
            }
        }
        return result;
    }

    public final String decrypt(String encoded) {
        return decryptWithRetry(encoded, 3);
    }

    private Cipher encryptCipher;
    private Cipher decryptCipher;

}
