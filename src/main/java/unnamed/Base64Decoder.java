package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * Decodes base64 (padding optional, line breaks skipped) into output, using the JDK's decoder.
 */
public final class Base64Decoder {
    public byte[] output;
    public int count;

    public Base64Decoder(byte[] output) {
        this.output = output;
    }

    public final boolean process(byte[] in, int length) {
        byte[] decoded;
        try {
            decoded = Base64.getMimeDecoder().decode(Arrays.copyOf(in, length));
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (decoded.length > output.length) {
            return false;
        }
        System.arraycopy(decoded, 0, output, 0, decoded.length);
        count = decoded.length;
        return true;
    }
}
