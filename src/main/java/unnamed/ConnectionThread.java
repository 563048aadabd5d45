package unnamed;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;

public abstract class ConnectionThread extends Thread implements Connection {
	private MessageParser decoder;
	protected TcpConnection channel;
	private PacketDispatcher server;
	private int retryCount = 0;
	protected String name;
	protected Endpoint logger;
	public static final int MAX_PACKET_SIZE = 8 * (int) TimeUnits.SECOND.factor;

	public ConnectionThread(PacketDispatcher server, String name) {
		this.server = server;
		this.name = name;
		decoder = server.getIdentity();
		logger = createLogger();
		updateThreadName();
	}

	protected final void logDebug(String message) {
		AppLogger.INSTANCE.debug(describe() + " " + message);
	}

	private void releaseFromServer() {
		logInfo(StringDecoder.lookupString(""));
		if (this.server != null) {
			MessageQueue queue = this.server.getQueue();
			if (queue != null)
				queue.discardConnection(this);
		}
		updateThreadName();
	}

	private void notifyConnected() {
		logInfo(StringDecoder.lookupString(""));
		this.server.getQueue().addConnection(this);
		updateThreadName();
	}

	private void handleMessage(AbstractAdRequest message) {
		try {
			this.server.routeMessage(message, null);
		} catch (Exception exception) {
			AppLogger2
					.logError(this.toString() + StringDecoder.lookupString(""), exception);
			System.err.println(StringDecoder.lookupString("") + message);
			System.err.println(StringDecoder.lookupString("") + this.server);
		}
	}

	private void readLoop() {
		try {
			try {
				handshake();
			} catch (IOException ignore) {
				logInfo(StringDecoder.lookupString(""));
				this.server.getQueue().removeConnection(this);
				return;
			}
			if (!this.server.getQueue().hasSelected()) {
				notifyConnected();
				do {
					if (!isConnected())
						break;
					int packetLength = readPacketLength();
					if (packetLength <= 0) {
						logInfo(StringDecoder.lookupString("") + packetLength + StringDecoder.lookupString("") + this.toString());
						break;
					}
					logDebug(StringDecoder.lookupString("") + packetLength + StringDecoder.lookupString(""));
					if (packetLength > 1400)
						throw new IllegalArgumentException(StringDecoder.lookupString("")
								+ packetLength + ")");
					byte bytes[] = channel.readBytes(packetLength);
					logDebug(StringDecoder.lookupString("") + packetLength + StringDecoder.lookupString(""));
					AbstractAdRequest message = decoder.decodeBlock(false, bytes, true, null);
					if (message == null) {
						throw new Exception(StringDecoder.lookupString(""));
					}
					if (logger.isEnabled())
						logger.logInfo(StringDecoder.lookupString("") + packetLength + "\n" + this.toString() + "\n\n"
								+ message.getName());
					handleMessage(message);
				} while (true);
				logInfo(StringDecoder.lookupString(""));
			} else
				logInfo(StringDecoder.lookupString(""));
		} catch (Exception exception) {
			logInfo(StringDecoder.lookupString("") + exception + StringDecoder.lookupString(""));
			exception.printStackTrace();
		}
		disconnect();
		release();
	}

	private void sendBytes(String description, byte data[]) throws IOException {
		// step records how far the send got, for the NullPointerException report
		int step = 0;
		try {
			if (AppSettings.getInt(StringDecoder.lookupString("")) > 0) {
				retryCount++;
				step = 1;
				if (retryCount > AppSettings.getInt(StringDecoder.lookupString(""))) {
					Logger.warning(StringDecoder.lookupString(""));
					throw new IOException(StringDecoder.lookupString(""));
				}
				step = 2;
			}
			if (data == null)
				throw new IOException(StringDecoder.lookupString(""));
			step = 3;
			if (channel == null)
				throw new IOException(StringDecoder.lookupString(""));
			step = 4;
			DataOutputStream output = channel.getOutput();
			if (output == null) {
				Assertions.logInfo(StringDecoder.lookupString(""));
				throw new IOException(StringDecoder.lookupString(""));
			}
			step = 5;
			if (logger == null) {
				Assertions.logInfo(StringDecoder.lookupString(""));
				throw new IOException(StringDecoder.lookupString(""));
			}
			step = 6;
			output.write(LittleEndian.getBytes(data.length, 4));
			output.write(data);
			output.flush();
			step = 7;
			if (logger != null)
				logger.logWarning(StringDecoder.lookupString("") + data.length + "\n\n" + description);
		} catch (IOException e) {
			if (logger != null)
				logger.logError(StringDecoder.lookupString("") + description);
			Logger.logException(StringDecoder.lookupString(""), e);
			throw e;
		} catch (NullPointerException err) {
			Assertions.logInfo(StringDecoder.lookupString("") + step);
			throw new RuntimeException(StringDecoder.lookupString("") + step, err);
		}
	}

	private String describe() {
		return "[" + toString() + "]";
	}

	private boolean isConnected() {
		return channel != null && channel.isConnected();
	}

	public void release() {
		logger = null;
		server = null;
	}

	public abstract boolean shouldRun();

	public abstract void handshake() throws IOException;

	protected final void updateThreadName() {
		setName(StringDecoder.lookupString("") + toString());
	}

	/** The channel's reads fail with the IOException of the socket. */
	private byte[] readChannel(int count) throws IOException {
		return channel.readBytes(count);
	}

	protected final int readPacketLength() {
		int bytesRead;
		try {
			bytesRead = LittleEndian.readInt(readChannel(4), 0);
		} catch (EOFException ignore) {
			bytesRead = -1;
		} catch (SocketException err) {
			bytesRead = -2;
		} catch (IOException e) {
			if (!StringUtil.equalsIgnoreCaseNullable(e.getMessage(), StringDecoder.lookupString("")))
				AppLogger2.logError(StringDecoder.lookupString(""), e);
			bytesRead = -3;
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.lookupString(""), e);
			bytesRead = -4;
		}
		return bytesRead;
	}

	public final void send(AbstractAdRequest message) throws IOException {
		sendBytes(message.getName(), message.getBytes2());
	}

	public final void sendPacket(RecordHeader2 packet) throws IOException {
		sendBytes(packet.toString(), packet.getBytes());
	}

	public final void sendDefaultMessage() throws IOException {
		byte data[] = HexFormatter.hexToBytes(StringDecoder.lookupString(""));
		sendBytes(HexFormatter.bytesToHexOrNull(data), data);
	}

	public final void sendMessage(Payload message) throws IOException {
		sendBytes(message.getName(), message.getBytes2());
	}

	public abstract int getProtocolId();

	protected abstract Endpoint createLogger();

	protected void fail() {
		logInfo(StringDecoder.lookupString(""));
		server.getQueue().removeConnection(this);
		updateThreadName();
		disconnect();
		release();
	}

	public final void disconnect() {
		if (isConnected()) {
			logInfo(StringDecoder.lookupString(""));
			channel.disconnect();
			channel = null;
			if (server != null)
				releaseFromServer();
		} else
			logInfo(StringDecoder.lookupString(""));
	}

	public final void logInfo(String message) {
		AppLogger.INSTANCE.info(describe() + " " + message);
	}

	public abstract String getLabel();

	public void run() {
		try {
			if (shouldRun())
				readLoop();
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.lookupString(""), e);
		}
	}
}
