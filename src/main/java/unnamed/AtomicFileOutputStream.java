package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AtomicFileOutputStream extends OutputStream {
   private File file;
   private File tempFile;
   private boolean committed;
   private FileOutputStream fileStream;
   private BufferedOutputStream bufferedStream;

   public AtomicFileOutputStream(File file, int bufferSize) throws IOException {
      this.file = file;
      this.tempFile = tempFileFor(file);
      if (!this.tempFile.getParentFile().isDirectory()) {
         throw new IOException(this.tempFile.getParentFile() + StringDecoder.decode(""));
      } else {
         this.fileStream = new FileOutputStream(this.tempFile);
         this.bufferedStream = new BufferedOutputStream(this.fileStream, bufferSize);
      }
   }

   private static File tempFileFor(File file) {
      return new File(file.getParentFile(), file.getName() + StringDecoder.decode(""));
   }

   public static String describe(File file) {
      return StringDecoder.decode("") + AppFileUtils.describePath(file, "- ", "\n") + StringDecoder.decode("") + AppFileUtils.describePath(tempFileFor(file), "- ", "\n");
   }

   public final void cancel() {
      this.file = null;
   }

   public final boolean isCommitted() {
      return this.committed;
   }

   protected boolean validate(File target, File temp) {
      return true;
   }

   @Override
   public void close() throws IOException {
      if (this.file != null) {
         this.bufferedStream.flush();

         try {
            AppFileUtils.syncStream(this.fileStream);
         } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
         }

         this.bufferedStream.close();
         Logger.logVerboseIfEnabled(StringDecoder.decode("") + this.file.getName() + StringDecoder.decode("") + this.file.length() + StringDecoder.decode("") + this.tempFile.length());

         boolean valid;
         try {
            valid = this.validate(this.file, this.tempFile);
         } catch (Throwable e) {
            Logger.logException(StringDecoder.decode(""), e);
            valid = true;
         }

         if (valid) {
            this.committed = this.tempFile.renameTo(this.file);
         } else {
            this.tempFile.delete();
         }
      } else {
         try {
            this.bufferedStream.close();
         } catch (IOException ignored) {
            ;
         }

         this.tempFile.delete();
      }

   }

   @Override
   public void flush() throws IOException {
      this.bufferedStream.flush();
   }

   @Override
   public void write(int b) throws IOException {
      this.bufferedStream.write(b);
   }

   @Override
   public void write(byte[] buffer) throws IOException {
      this.bufferedStream.write(buffer);
   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      this.bufferedStream.write(buffer, offset, length);
   }
}
