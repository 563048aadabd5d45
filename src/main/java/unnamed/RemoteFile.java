package unnamed;

final public class RemoteFile extends MessageHandler
{
  public RemoteFile(ProtocolClient client)
  {
    super(client);
  }

  public static RemoteFile create(ProtocolClient client, Listing listing)
  {
    RemoteFile file = new RemoteFile(client);

    file.host = listing;
    file.status = NetworkType.NO;
    file.title = (Platform.isAlternateMode() ? StringDecoder.lookupString("") : StringDecoder.lookupString(""));
    file.summary = StringDecoder.lookupString("");
    return file;
  }

  @Override
  final public MessageHandler copy()
  {
    RemoteFile file = new RemoteFile(session);

    copyTo(file);
    return file;
  }

  final public void setData(byte[] content)
  {
    setContent(content);
  }

  // Forgets the picture's data.
  final public void close()
  {
    rawValue = null;
    dataString = null;
    size = 0;
  }

  // Returns true when the new content differs from the previous one.
  final public boolean setContent(byte[] content)
  {
    String previous = rawValue;
    dataString = null;
    size = content.length;
    rawValue = HashUtils.toString(content);
    return !StringUtil.compare(previous, rawValue);
  }
}
