package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * Encodes bytes to base64 without padding or line breaks into output, using the JDK's encoder.
 */
public final class Base64Encoder {
    public byte[] output;
    public int count;

    public final boolean process(byte[] in, int length) {
        byte[] encoded = Base64.getEncoder().withoutPadding().encode(Arrays.copyOf(in, length));
        System.arraycopy(encoded, 0, output, 0, encoded.length);
        count = encoded.length;
        return true;
    }
}
