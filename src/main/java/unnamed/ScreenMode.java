package unnamed;

/**
 * How large an opened ad is shown; value is the name the ad page gives it.
 */
public enum ScreenMode {
    DEFAULT(""),
    FULL(StringDecoder.decode("")),
    LARGE(StringDecoder.decode("")),
    SMALL(StringDecoder.decode(""));

    public final String value;

    ScreenMode(String value) {
        this.value = value;
    }
}
