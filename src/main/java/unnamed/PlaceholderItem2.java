package unnamed;

/// Plugin with no cleanup work whose describe() returns null.
public class PlaceholderItem2 extends Plugin {
    @Override
    public final void onDestroy() {
        // Nothing to clean up
    }

    @Override
    public final String getName() {
        return StringDecoder.s("");
    }

    @Override
    public final String describe() {
        ThemeHolder.ensureLoaded();
        return null;
    }
}
