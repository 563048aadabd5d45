package unnamed;

public final class EmptyListener implements CipherParams {
}
