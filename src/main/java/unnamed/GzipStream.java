package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

final class GzipStream extends GZIPInputStream
{
  GzipStream(InputStream stream)
          throws IOException
  {
    super(stream);
  }

  @Override
  final public String toString()
  {
    return StringDecoder.lookupString("") + in;
  }
}
