package unnamed;

/** Reports states that should not happen. */
public final class Checks {
    private Checks() {
    }

    public static void fail() {
        Assertions.fail(StringDecoder.decode(""));
    }
}
