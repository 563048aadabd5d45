package unnamed;

import java.io.File;

final class SuffixedFileNamer extends
    FileStore
{
  SuffixedFileNamer(ProtocolClient session)
  {
    super(session);
  }

  private static File withSuffix(File file)
  {
    return new File(file.getParentFile(), file.getName() + StringDecoder.lookupString(""));
  }

  public final File resolveFile(FileCategory category, Listing listing, String s)
  {
    File f = super.resolveFile(category, listing, s);
    if (f == null)
      f = null;
    else if (category == FileCategory.UNAVAILABLE || category == FileCategory.CLOSED || category == FileCategory.PENDING)
      f = withSuffix(f);

    return f;
  }

  public final File resolveDescriptorFile(MessageHandler handler)
  {
    File f = super.resolveDescriptorFile(handler);
    if (handler.isUnavailable() || handler.isClosed() || handler.isPending())
      f = withSuffix(f);

    return f;
  }
}
