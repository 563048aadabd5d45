package unnamed;

/**
 * How large an opened ad is shown; value is the name the ad page gives it.
 */
public enum ScreenMode {
    DEFAULT(""),
    FULL("full"),
    LARGE("large"),
    SMALL("small");

    public final String value;

    ScreenMode(String value) {
        this.value = value;
    }
}
