package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

public abstract class RemoteConnectTask extends AbstractTask {
	private String remotePath = null;
	private PeerInfo target;

	public RemoteConnectTask(PacketDispatcher dispatcher, PeerInfo target, String taskName, String remotePath) {
		super(dispatcher, taskName);
		this.target = target;
		this.remotePath = remotePath;
		this.initialize();
		dispatcher.getQueue().enqueue(this);
	}

	@Override
	public final void release() {
		this.logDebug(StringDecoder.getLang2(""));
		super.release();
		this.target = null;
		this.remotePath = null;
	}

	protected boolean shouldSkipConnect() {
		return false;
	}

	@Override
	public final boolean open() {
		try {
			this.logDebug(StringDecoder.getLang2("") + this.target
					+ StringDecoder.getLang2("") + this.remotePath);
			this.connection = new TcpConnection(this.target);
			if (this.shouldSkipConnect()) {
				throw new Exception(StringDecoder.getLang2(""));
			} else {
				this.connection.connect();
				this.logDebug(StringDecoder.getLang2(""));
				return true;
			}
		} catch (NoRouteToHostException e) {
			this.logDebug(StringDecoder.getLang2("")
					+ this.target + ")");
		} catch (ConnectException e) {
			this.logDebug(StringDecoder.getLang2("") + e);
		} catch (SocketTimeoutException e) {
			this.logDebug(StringDecoder.getLang2(""));
		} catch (IOException e) {
			this.logDebug(StringDecoder.getLang2(""));
		} catch (Exception e) {
			this.logDebug(StringDecoder.getLang2("") + e);
		}

		this.cleanup();
		return false;
	}

	@Override
	public final void transmit() throws IOException {
		this.prepareSend();
		Message request = Message.create(new Protocol(this.remotePath));
		request.setHeader(this.getLocalInfo());
		request.setType(MessageType.REQUEST);
		this.sendMessage(request);
		this.awaitResponse();
		Message response = new Message(this.connection.getInput());
		debugLog.write(String.valueOf(response));
		this.logDebug(StringDecoder.getLang2(""));
	}

	@Override
	public final String getDescription() {
		return this.target != null ? this.target.toString() : StringDecoder.getLang2("");
	}

	@Override
	public String toString() {
		return StringDecoder.getLang2("");
	}
}
