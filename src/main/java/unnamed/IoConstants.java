package unnamed;

/// Sizes shared by the stream copies.
final class IoConstants {
    static final int BUFFER_SIZE = 4096;

    private IoConstants() {
    }
}
