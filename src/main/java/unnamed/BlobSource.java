package unnamed;

public abstract class BlobSource extends ChunkedRecord {
  public BlobSource(SessionHandler2 protocolHandler) {
    super(protocolHandler);
  }

  @Override
  public final byte[] getData() {
    if (header == null) {
      throw new RoutingException(StringDecoder.decode(""));
    } else {
      if (header.getLength() == 0)
        return null;

      return readBytes(header.getOffset(), header.getLength());
    }
  }

  public abstract byte[] readBytes(long offset, int numBytes);
}
