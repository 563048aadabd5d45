package unnamed;

public final class HexUtil {
    static byte[] hexToBytes(String str) {
        byte[] bytes = str.getBytes();
        if (bytes.length % 2 != 0) {
            return null;
        }
        byte[] result = new byte[(bytes.length / 2)];
        for (int i = 0; i < result.length; i++) {
            if (bytes[i << 1] >= 65 && bytes[i << 1] <= 70) {
                result[i] = (byte) (((bytes[i << 1] - 65) + 10) << 4);
            } else if (bytes[i << 1] < 97 || bytes[i << 1] > 102) {
                result[i] = (byte) ((bytes[i << 1] - 48) << 4);
            } else {
                result[i] = (byte) ((((bytes[i << 1] - 97) + 10) & 15) << 4);
            }
            if (bytes[(i << 1) + 1] < 65 || bytes[(i << 1) + 1] > 70) {
                if (bytes[(i << 1) + 1] < 97 || bytes[(i << 1) + 1] > 102) {
                    result[i] = (byte) (result[i] | (byte) (bytes[(i << 1) + 1] - 48));
                } else {
                    result[i] = (byte) (result[i] | (byte) ((bytes[(i << 1) + 1] - 97) + 10));
                }
            } else {
                result[i] = (byte) (result[i] | (byte) ((bytes[(i << 1) + 1] - 65) + 10));
            }
        }
        return result;
    }
}
