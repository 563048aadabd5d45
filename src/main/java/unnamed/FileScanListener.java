package unnamed;

import java.io.File;

/// Told how a file fetch for a listing ended.
public interface FileScanListener {
    void onError(String name, String description);

    void onComplete(File file);
}
