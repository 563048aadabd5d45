package unnamed;

/**
 * Marks ranges of a text as taken in a flag array, one flag per character.
 */
public final class RangeMarker {

    private RangeMarker() {
    }

    public static boolean isRangeMarked(boolean[] marks, int start, int end) {
        for (int i = start; i < end; i++) {
            if (marks[i]) {
                return true;
            }
        }
        return false;
    }

    public static void markRange(boolean[] marks, int start, int end) {
        for (int i = start; i < end; i++) {
            marks[i] = true;
        }
    }
}
