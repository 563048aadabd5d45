package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

final class TempFileInputStream extends FileInputStream {
   private File tempFile;
   private InputStream source;
   private String name;

   TempFileInputStream(File file, File temp, InputStream delegate, String name) throws FileNotFoundException {
      super(file);
      this.tempFile = temp;
      this.source = delegate;
      this.name = name;
   }

   @Override
   public final void close() throws IOException {
      super.close();
      this.tempFile.delete();
      this.source.close();
   }

   @Override
   public final String toString() {
      return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.tempFile.length() + StringDecoder.decode("") + this.source;
   }
}
