package unnamed;

public final class EmptyListener implements Listener {
}
