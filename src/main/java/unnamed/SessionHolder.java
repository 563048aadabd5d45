package unnamed;

import im.mercury.android.msn.account.MsnAccounts;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

/**
 * The TCP transport of a chat connection: opens the socket to the server the environment names,
 * reads packets on its worker thread and writes the connection's packets.
 */
public class SessionHolder extends ConnectionTransport {
	private int lastAcknowledged = -1;
	private long acknowledgedAt;

	// The encryption plug-in, shared by all accounts: the key store, the secure sessions, the handler of the
	// latest secret check and who answers it.
	public static KeyPairStore store;
	public static KeyManager crypto;
	public static PacketStreamHandler keyHandler;
	public static SecretCheckListener callbacks;

	/** Opens the key store kept in the file and starts the secure sessions. */
	public static void initEncryption(File keyFile) throws IOException {
		store = new KeyPairStore(keyFile);
		crypto = new KeyManager(new AccountCallbacks());
		crypto.addListener(new KeyStateListener());
	}

	/** The conversation of the secure session's account (name) with its contact (value). */
	static ChannelSession deviceFor(SecureSessionName sess) {
		MsnSession account = MsnAccounts.find(sess.getName());
		return account.getModel().getOrCreate(account.getHost().findNode(sess.getValue()));
	}

	static void log(SecureSessionName sess, String msg) {
		AppLogger.instance.log(sess.getName() + " " + sess.getValue() + ": " + msg);
	}

	public SessionHolder(ProtocolClient owner, ChatConnection callback) {
		super(owner, callback);
	}

	@Override
	public boolean isConnectable() {
		return this.getContext() != null && this.getContext().hasHost();
	}

	@Override
	protected final void reportError(String msg) {
		this.notifyWarning(msg);
		if (this.owner != null) {
			this.owner.logDebug(msg);
		}
	}

	@Override
	protected PeerInfo createEndpoint() {
		return this.getContext();
	}

	@Override
	public final String getAddress() {
		TcpConnection current = this.connection;
		return current != null ? current.getRemoteAddress() : String.valueOf(this.getContext());
	}

	/** The worker thread: reads packets until the connection closes, then releases the socket. */
	@Override
	protected final void onDisconnected() {
		try {
			while (this.isOpen()) {
				String line = this.connection.readLine();
				if (line == null) {
					throw new EOFException(this.getAddress());
				}
				if (line.length() == 0) {
					continue;
				}
				this.notifyInfo(line);
				MessageParser parser = this.getQueue();
				if (parser == null) {
					break;
				}
				parser.readPacket(line, this);
			}
		} catch (Exception e) {
			this.handleError(e, this.getAddress());
		} finally {
			TcpConnection current = this.connection;
			if (current != null) {
				current.disconnect();
			}
		}
	}

	@Override
	public final void onHandle(Payload payload) {
		TcpConnection current = this.connection;
		if (current == null) {
			return;
		}
		try {
			synchronized (this.lock) {
				current.write(payload.getBytes2());
			}
			this.notifyInfo(payload.getName());
		} catch (IOException e) {
			this.handleError(e, payload.getName());
		}
	}

	/** Records the server's answer to a packet, by its number. */
	public final void acknowledge(int lineNumber) {
		this.lastAcknowledged = lineNumber;
		this.acknowledgedAt = System.currentTimeMillis();
		this.debugLog(StringDecoder.decode("") + lineNumber);
	}

	/** Forgets the acknowledged packets, as when a conversation starts over. */
	public final void reset() {
		this.lastAcknowledged = -1;
		this.acknowledgedAt = 0L;
	}

	@Override
	public String toString() {
		return super.toString() + " " + this.lastAcknowledged + "@" + this.acknowledgedAt;
	}
}
