package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** The body of a response sent gzip-compressed, as it reads uncompressed. */
public final class DecompressingStream extends GZIPInputStream {
    public DecompressingStream(InputStream in) throws IOException {
        super(in);
    }
}
