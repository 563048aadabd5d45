package unnamed;

import java.io.IOException;

/** A cabinet archive that cannot be read. */
public class ArchiveException extends IOException {
    public ArchiveException(String message) {
        super(message);
    }
}
