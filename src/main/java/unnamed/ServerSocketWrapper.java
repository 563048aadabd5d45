package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketException;

/** A listening socket on which a peer opens a direct connection. */
public class ServerSocketWrapper {
	private final ServerSocket socket;

	public ServerSocketWrapper(int port) throws IOException {
		this.socket = new ServerSocket(port);
	}

	public final int getPort() {
		return this.socket.getLocalPort();
	}

	/** How long accept waits, in milliseconds. */
	public final void setTimeout(int millis) throws SocketException {
		this.socket.setSoTimeout(millis);
	}

	public final TcpConnection accept() throws IOException {
		return new TcpConnection(this.socket.accept());
	}

	public void close() {
		try {
			this.socket.close();
		} catch (IOException e) {
			Logger.logException(StringDecoder.decode(""), e);
		}
	}
}
