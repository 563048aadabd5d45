package unnamed;

import java.io.File;
import java.io.IOException;

final class FileChangeGuard extends AtomicFileOutputStream {
    private XmlWriter config;

    FileChangeGuard(XmlWriter xmlConfig, File file, int mode) throws IOException {
        super(file, mode);
        config = xmlConfig;
    }

    // Refuses the replacement when the target already has content; reports unexpected content first.
    @Override
    protected final boolean validate(File tempFile, File targetFile) {
        boolean ok = true;
        if (config.hasIndentSetting) {
            String targetText = ReadCursor.readText(targetFile);
            if (targetText != null && config.indentEnabled) {
                String tempText = ReadCursor.readText(tempFile);
                if (!targetText.contains(StringDecoder.decode(""))
                        && !targetText.contains(StringDecoder.decode(""))) {
                    Assertions.fail(StringDecoder.decode("") + tempText + StringDecoder.decode("") + targetText + "\n\n\n\n" + AtomicFileOutputStream.describe(tempFile));
                }
            }
            if (targetText != null) {
                ok = false;
            }
        }
        return ok;
    }

}
