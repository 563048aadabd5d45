package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {

    public static String encode(final String text) {
        String hash = null;
        
        try {
            
            final MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
            final byte[] bytes = text.getBytes();
            messageDigest.update(bytes, 0, bytes.length);
            hash = new BigInteger(1, messageDigest.digest()).toString(16);
                        
          } catch (final NoSuchAlgorithmException e) {
              
              // fail
              
          }
        
        return hash;
    }
    
    public static String shortHash4(final String text) {
        final String hash = encode(text);
        return hash == null || hash.length() <= 4 ? hash : hash.substring(0, 4);
    }
    
    public static String shortHash8(final String text) {
        final String hash = encode(text);
        return hash == null || hash.length() <= 8 ? hash : hash.substring(0, 8);
    }
}
