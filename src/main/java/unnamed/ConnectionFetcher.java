package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class ConnectionFetcher extends LoadWorker {
  private IOException connectException;
  private TcpConnection connection;

  private final URL url;

  public ConnectionFetcher(String url) {
    this.url = UrlUtils.getURL(url);
  }

  public final boolean matchesUrl(URL other) {
    return url.equals(other);
  }

  @Override
  protected final void execute() {
    AppLogger.instance.debug(StringDecoder.decode("") + //$NON-NLS-1$
        url);
    try {
      TcpConnection conn = new TcpConnection(url);
      conn.setLabel(StringDecoder.decode("") + //$NON-NLS-1$
          DateUtils.formatTime());
      conn.connect();
      AppLogger.instance.debug(StringDecoder.decode("") + //$NON-NLS-1$
          url);
      connection = conn;
    } catch (IOException ex) {
      connectException = ex;
    } catch (Throwable e) {
      AppLogger2.logError(StringDecoder.decode(""), e);
    }
  }

  public final TcpConnection getConnection() throws IOException {
    AppLogger.instance
        .debug(StringDecoder.decode("") + url + //$NON-NLS-1$
            StringDecoder.decode("")); //$NON-NLS-1$
    waitFor(15000L);
    AppLogger.instance.debug(StringDecoder.decode("") + url + //$NON-NLS-1$
        StringDecoder.decode("") + (connectException != null) + //$NON-NLS-1$
        StringDecoder.decode("") + (connection != null) + //$NON-NLS-1$
        StringDecoder.decode("") + !isFinished()); //$NON-NLS-1$
    if (connectException != null) {
      throw connectException;
    }
    if (!isFinished()) {
      throw new SocketTimeoutException(
          StringDecoder.decode("") + //$NON-NLS-1$
              url
              + StringDecoder.decode("") //$NON-NLS-1$
              + DurationFormatter.format(15000L));
    } else {
      // connect must not be null
      if (connection == null) {
        throw new SocketTimeoutException(
            StringDecoder.decode("") + //$NON-NLS-1$
                url
                + StringDecoder.decode("") //$NON-NLS-1$
                + DurationFormatter.format(15000L));
      } else {
        // The connection is handed out only once; later calls throw
        connectException =
            new IOException(StringDecoder.decode(""));
        return connection;
      }
    }
  }
}
