package unnamed;

import java.io.UnsupportedEncodingException;

public class Base642 {
    private Base642() {
    }

    public static byte[] decodeString(String s) {
        return decodeBytes(s.getBytes());
    }

    private static byte[] decodeBytes(byte[] in) {
        return decodeWithLength(in, in.length);
    }

    private static byte[] decodeWithLength(byte[] in, int length) {
        Base64Decoder decoder = new Base64Decoder(new byte[((length * 3) / 4)]);
        if (decoder.process(in, length)) {
            byte[] result;
            if (decoder.count == decoder.output.length) {
                result = decoder.output;
            } else {
                result = new byte[decoder.count];
                System.arraycopy(decoder.output, 0, result, 0, decoder.count);
            }
            return result;
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public static String encodeToString(byte[] in) {
        try {
            return new String(encodeBytes(in), StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] encodeBytes(byte[] in) {
        return encodeWithLength(in, in.length);
    }

    private static byte[] encodeWithLength(byte[] in, int length) {
        Base64Encoder encoder = new Base64Encoder();
        // Four output bytes per full three-byte group, plus padding-free remainder
        int finalOutputLength = (length / 3) << 2;
        switch (length % 3) {
            case 1:
                finalOutputLength += 2;
                break;
            case 2:
                finalOutputLength += 3;
                break;
        }
        encoder.output = new byte[finalOutputLength];
        encoder.process(in, length);
        assert encoder.count == finalOutputLength;
        return encoder.output;
    }
}
