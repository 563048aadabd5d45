package unnamed;

public final class ColorUtil {
    public static int clamp(int value, int min, int max) {
        return Math.min(max, Math.max(min, value));
    }
}
