package unnamed;

import java.io.ByteArrayOutputStream;

public final class NullByteStripper {
    public static byte[] stripZeroBytes(byte[] input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = input;
        int length = input.length;

        for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            if(b != 0) {
                out.write(b);
            }
        }

        return out.toByteArray();
    }

    public static String stripZeroChars(String input) {
        String result = null;

        try {
            result = ByteStrings.toString(stripZeroBytes(ByteStrings.getBytes(input)));
        } catch (Exception e) {
            ;
        }

        return result;
    }
}
