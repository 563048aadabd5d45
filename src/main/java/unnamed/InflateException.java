package unnamed;

import java.io.IOException;

/** A compressed archive chunk that cannot be inflated. */
final class InflateException extends IOException {
    InflateException(String message) {
        super(message);
    }
}
