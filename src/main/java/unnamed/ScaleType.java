package unnamed;

/** How an image is fitted into a square thumbnail. */
public enum ScaleType {
    CENTER, PORTRAIT, LARGE_ICON;

    public static ScaleType fromValue(int value) {
        ScaleType[] types = values();
        return value >= 0 && value < types.length ? types[value] : CENTER;
    }
}
