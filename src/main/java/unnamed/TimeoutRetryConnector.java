package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class TimeoutRetryConnector extends SoapResponse {

	private ConnectionFetcher fallbackConnection;

	public TimeoutRetryConnector(ReportPanel host) {
		super(host);
	}

	public TimeoutRetryConnector(ReportPanel host, ConnectionFetcher fallbackConnection) {
		super(host);
		this.fallbackConnection = fallbackConnection;
	}

	@Override
	protected final TcpConnection connectWithFallback(RequestContext context, int timeout) throws IOException {
		if (this.fallbackConnection != null && this.fallbackConnection.hasStarted() && this.fallbackConnection.matchesUrl(context.getUrl())) {
			try {
				context.logDebug(StringDecoder.decode(""));
				TcpConnection connection = this.fallbackConnection.getConnection();
				context.logDebug(StringDecoder.decode(""));
				this.fallbackConnection = null; // only for the first request
				return connection;
			} catch (SocketTimeoutException e) {
				Logger.logException(StringDecoder.decode("") + context.getUrl() + StringDecoder.decode(""), e);
				context.logDebug(StringDecoder.decode(""));
			}
		}
		return super.connectWithFallback(context, timeout);
	}
}
