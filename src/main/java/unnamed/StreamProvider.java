package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the streams {@link BufferSizes} reads: by default files, by path.
 */
public class StreamProvider {
    public InputStream open(String path) throws IOException {
        return BufferSizes.bufferInput(new FileInputStream(path));
    }

    public InputStream wrap(InputStream original, String streamType) throws IOException {
        return BufferSizes.bufferInput(original);
    }
}
