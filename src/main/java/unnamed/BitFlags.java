package unnamed;

public final class BitFlags {

    public static int applyFlag(int value, boolean flag) {
        return flag ? setBit2(value) : clearBits(value, 2);
    }

    private static int setBit2(int value) {
        return value | 2;
    }

    // --- Public / Package-level methods ---

    public static int clearBits(int value, int mask) {
        return (~mask) & value;
    }

    public static boolean hasBits(int value, int mask) {
        return (value & mask) == mask;
    }

    public static boolean hasLongBits(long value, long mask) {
        return (value & mask) == mask;
    }
}
