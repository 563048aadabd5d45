package unnamed;

final class LongLessOrEqual
extends NumericComparator {
    LongLessOrEqual(String string) {
        super(string);
    }

    @Override
    public final boolean compareLongs(long l, long l2) {
        if (l <= l2) {
            return true;
        }
        return false;
    }
}
