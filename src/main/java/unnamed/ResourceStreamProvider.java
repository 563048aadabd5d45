package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens files, and what is not a file from the application's assets.
 */
final class ResourceStreamProvider extends StreamProvider {
    private final Plugin owner;

    ResourceStreamProvider(Plugin owner) {
        this.owner = owner;
    }

    @Override
    public final InputStream open(String path) throws IOException {
        if (new File(path).isFile()) {
            return super.open(path);
        }
        return BufferSizes.bufferInput(owner.context.getAssets().open(path));
    }
}
