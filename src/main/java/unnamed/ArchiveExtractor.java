package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ArchiveExtractor
{
  public static boolean extractArchive(InputStream paramInputStream, File paramFile)
  {
    try
    {
      DataInputStream localDataInputStream = new DataInputStream(paramInputStream);
      ArchiveHeader localHeader = new ArchiveHeader();
      try
      {
        if (false) {
          throw (TransferException)null;
        }
        localHeader.readFrom(localDataInputStream);
      }
      catch (TransferException localTransferException1)
      {
        throw new EOFException();
      }
      for (int i = 0; i < localHeader.blocks.length; i++)
      {
        DataBlock localDataBlock = new DataBlock(localHeader);
        try
        {
          if (false) {
            throw (ArchiveException)null;
          }
          localDataBlock.readFrom(localDataInputStream);
        }
        catch (ArchiveException localArchiveException)
        {
          throw localArchiveException;
        }
      }
      for (int i = 0; i < localHeader.entries.length; i++) {
        new TableEntry(localHeader).readFrom(localDataInputStream);
      }
      for (int i = 0; i < localHeader.blocks.length; i++)
      {
        DataInputStream localSectionStream = new DataInputStream(new CompressedChunkStream(localDataInputStream));
        for (int j = 0; j < localHeader.blocks[i].items.size(); j++)
        {
          TableEntry localEntry = (TableEntry)localHeader.blocks[i].items.get(j);
          FileOutputStream localFileOutputStream = new FileOutputStream(resolveEntryFile(paramFile, localEntry.name));
          byte[] arrayOfByte = new byte[localEntry.sequence];
          localSectionStream.readFully(arrayOfByte);
          localFileOutputStream.write(arrayOfByte);
          localFileOutputStream.close();
        }
        localSectionStream.close();
      }
      return true;
    }
    catch (Exception localException)
    {
      System.err.println(StringDecoder.lookupString(""));
      localException.printStackTrace();
    }
    return false;
  }
  
  public static String readCString(DataInputStream paramDataInputStream)
  {
    try
    {
      byte[] arrayOfByte = new byte[256];
      int i = 0;
      for (;; i++)
      {
        byte j = paramDataInputStream.readByte();
        if (j == 0) {
          break;
        }
        arrayOfByte[i] = j;
      }
      return new String(arrayOfByte, 0, i);
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }
  
  public static int readInt32LE(DataInputStream paramDataInputStream)
  {
    try
    {
      return (paramDataInputStream.readByte() & 0xFF) | ((paramDataInputStream.readByte() & 0xFF) << 8) | ((paramDataInputStream.readByte() & 0xFF) << 16) | ((paramDataInputStream.readByte() & 0xFF) << 24);
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }
  
  public static int readInt16LE(DataInputStream paramDataInputStream)
  {
    try
    {
      return (paramDataInputStream.readByte() & 0xFF) | ((paramDataInputStream.readByte() & 0xFF) << 8);
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Resolves an entry name against the target directory, keeping the result inside it
  private static File resolveEntryFile(File paramDir, String paramName)
    throws IOException
  {
    File localFile = new File(paramDir, paramName);
    String str1 = paramDir.getCanonicalPath();
    String str2 = localFile.getCanonicalPath();
    String str3 = str1.endsWith(File.separator) ? str1 : str1 + File.separator;
    if (!str2.startsWith(str3)) {
      throw new IOException("Entry outside target directory: " + paramName);
    }
    return localFile;
  }
  
  // Rethrows any throwable, including checked ones, without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
