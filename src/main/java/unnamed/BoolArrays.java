package unnamed;

public final class BoolArrays {
    public static boolean anyTrue(boolean[] b, int fromIdx, int toIdx) {
        boolean z;
        if (b == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        if (fromIdx < 0) {
            fromIdx = 0;
        }
        if (toIdx >= b.length) {
            toIdx = b.length;
        }
        int i = fromIdx;
        while (true) {
            if (i < toIdx) {
                if (!b[i]) {
                    i++;
                } else {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        return z;
    }

    public static void fillTrue(boolean[] b, int fromIdx, int toIdx) {
        if (b == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        if (fromIdx < 0) {
            fromIdx = 0;
        }
        if (toIdx >= b.length) {
            toIdx = b.length;
        }
        for (int i = fromIdx; i < toIdx; i++) {
            b[i] = true;
        }
    }
}
