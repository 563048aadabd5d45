package unnamed;

import java.io.InputStream;

final class DescriptiveStream extends CountingInputStream
{
  private HttpPageLoader owner;

  DescriptiveStream(HttpPageLoader loader, InputStream stream)
  {
    super(stream);
    owner = loader;
  }

  @Override
  final public String getStreamInfo()
  {
    return StringDecoder.lookupString("") + owner.statusLine + StringDecoder.lookupString("") + owner.body + StringDecoder.lookupString("") + owner.requestContext.toString4();
  }
}
