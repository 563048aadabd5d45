package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

final class PropertiesFileStore implements KeyValueStore {
    private final Properties properties = new Properties();
    private final File file;

    public PropertiesFileStore(File file) throws IOException {
        this.file = file;
        properties.clear();
        InputStream in = new BufferedInputStream(new FileInputStream(ensureFile()));

        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    private File ensureFile() throws IOException {
        if (!file.exists())
            file.createNewFile();
        return file;
    }

    private void saveProperties() throws IOException {
        OutputStream out = new FileOutputStream(ensureFile());
        properties.store(out, null);
        out.close();
    }

    @Override
    public final void putBytes(String key, byte[] bytes) {
        properties.setProperty(key, new String(Base64Util.encode(bytes)));
        try {
            saveProperties();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void remove(String key) {
        properties.setProperty(key, StringDecoder.decode(""));
        try {
            saveProperties();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final byte[] getBytes(String key) {
        return Strings.getBytes(properties.getProperty(key));
    }

    @Override
    public final boolean contains(String key) {
        try {
            return Boolean.valueOf(properties.get(key).toString()).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void evict(String key) {
        properties.remove(key);
    }
}
