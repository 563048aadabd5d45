package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ArchiveExtractor
{
  public static boolean extractArchive(InputStream in, File targetDir)
  {
    try
    {
      DataInputStream dataIn = new DataInputStream(in);
      ArchiveHeader header = new ArchiveHeader();
      try
      {
        if (false) {
          throw (TransferException)null;
        }
        header.readFrom(dataIn);
      }
      catch (TransferException e)
      {
        throw new EOFException();
      }
      for (int i = 0; i < header.blocks.length; i++)
      {
        DataBlock block = new DataBlock(header);
        try
        {
          if (false) {
            throw (ArchiveException)null;
          }
          block.readFrom(dataIn);
        }
        catch (ArchiveException e)
        {
          throw e;
        }
      }
      for (int i = 0; i < header.entries.length; i++) {
        new TableEntry(header).readFrom(dataIn);
      }
      for (int i = 0; i < header.blocks.length; i++)
      {
        DataInputStream sectionStream = new DataInputStream(new CompressedChunkStream(dataIn));
        for (int j = 0; j < header.blocks[i].items.size(); j++)
        {
          TableEntry entry = (TableEntry)header.blocks[i].items.get(j);
          FileOutputStream out = new FileOutputStream(resolveEntryFile(targetDir, entry.name));
          byte[] data = new byte[entry.sequence];
          sectionStream.readFully(data);
          out.write(data);
          out.close();
        }
        sectionStream.close();
      }
      return true;
    }
    catch (Exception e)
    {
      System.err.println(StringDecoder.lookupString(""));
      e.printStackTrace();
    }
    return false;
  }
  
  public static String readCString(DataInputStream in)
  {
    try
    {
      byte[] buffer = new byte[256];
      int i = 0;
      for (;; i++)
      {
        byte b = in.readByte();
        if (b == 0) {
          break;
        }
        buffer[i] = b;
      }
      return new String(buffer, 0, i);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public static int readInt32LE(DataInputStream in)
  {
    try
    {
      return (in.readByte() & 0xFF) | ((in.readByte() & 0xFF) << 8) | ((in.readByte() & 0xFF) << 16) | ((in.readByte() & 0xFF) << 24);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public static int readInt16LE(DataInputStream in)
  {
    try
    {
      return (in.readByte() & 0xFF) | ((in.readByte() & 0xFF) << 8);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  // Resolves an entry name against the target directory, keeping the result inside it
  private static File resolveEntryFile(File dir, String name)
    throws IOException
  {
    File file = new File(dir, name);
    String dirPath = dir.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    String dirPrefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
    if (!filePath.startsWith(dirPrefix)) {
      throw new IOException("Entry outside target directory: " + name);
    }
    return file;
  }
  
  // Rethrows any throwable, including checked ones, without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    throw (T)t;
  }
}
