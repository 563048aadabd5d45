package unnamed;

import java.io.ByteArrayOutputStream;

public final class Utf16Codec {

    /* ================== Decode ================== */

    public static String decode(byte[] ss, int offset, int len) {

        StringBuffer sb = new StringBuffer();
        int iss = offset;

        while (iss < Math.min(ss.length - 1, offset + len)) {

            byte b0 = ss[iss++];
            byte b1 = ss[iss++];

            if (b0 == 0 && b1 == 0) {
                continue; // skip null pair
            }

            // little-endian UTF-16
            char ch = (char)((b0 & 0xff) + ((b1 & 0xff) << 8));
            sb.append(ch);
        }

        return sb.toString();
    }


    public static String toString(byte[] buf) {
        return decode(buf, 0, buf.length);
    }

    /* ================== Encode ================== */

    public static byte[] getBytes(String str) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        for (char ch : str.toCharArray()) {

            baos.write(ch & 0xff);
            baos.write((ch >> 8) & 0xff);
        }

        return baos.toByteArray();
    }
}
