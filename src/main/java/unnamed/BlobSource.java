package unnamed;

public abstract class BlobSource extends ChunkedRecord {
  public BlobSource(TransferSessionAgent protocolHandler) {
    super(protocolHandler);
  }

  @Override
  public final byte[] getData() {
    if (requestState == null) {
      throw new RoutingException(StringDecoder.decode(""));
    } else {
      if (requestState.getLength() == 0)
        return null;

      return readBytes(requestState.getOffset(), requestState.getLength());
    }
  }

  public abstract byte[] readBytes(long offset, int numBytes);
}
