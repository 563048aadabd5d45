package unnamed;

import java.io.File;

public interface FileEventListener
{
    void onEntry(String key, String value);
    void onFile(File file);
}
