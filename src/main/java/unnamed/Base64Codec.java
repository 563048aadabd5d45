package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Codec {
    private static final BaseCodec coder = new StandardCodec();

    public static byte[] encode(byte[] input) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream(((input.length+2)/3)<<2);
        try {
            coder.encode(input, input.length, buf);
        } catch (IOException e) {
            throw new RuntimeException(StringDecoder.decode("")+ e);
        }
        return buf.toByteArray();
    }

    public static byte[] decode(byte[] input) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream((input.length/4)*3);
        try {
            coder.decode(input, input.length, buf);
        } catch (IOException e) {
            throw new RuntimeException(StringDecoder.decode("")+ e);
        }
        return buf.toByteArray();
    }
}
