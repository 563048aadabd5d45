package im.mercury.android.msn.convo;

import java.io.IOException;
import java.io.InputStream;

import unnamed.BufferSizes;
import unnamed.StreamSource;

final class FileStreamSource implements
        StreamSource {
    private String path;

    FileStreamSource(String filePath) {
        this.path = filePath;
    }

    @Override
    public final InputStream openStream()
            throws IOException {
        return BufferSizes.openAsset(this.path);
    }
}
