package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

public abstract class RemoteConnectTask extends ConnectionThread {
	private String remotePath = null;
	private PeerInfo target;

	public RemoteConnectTask(PacketDispatcher dispatcher, PeerInfo target, String taskName, String remotePath) {
		super(dispatcher, taskName);
		this.target = target;
		this.remotePath = remotePath;
		this.updateThreadName();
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
	public final boolean shouldRun() {
		try {
			this.logDebug(StringDecoder.getLang2("") + this.target
					+ StringDecoder.getLang2("") + this.remotePath);
			this.channel = new TcpConnection(this.target);
			if (this.shouldSkipConnect()) {
				throw new Exception(StringDecoder.getLang2(""));
			} else {
				this.channel.connect();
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

		this.fail();
		return false;
	}

	@Override
	public final void handshake() throws IOException {
		this.sendDefaultMessage();
		RecordHeader2 request = RecordHeader2.fromEntry(new Protocol(this.remotePath));
		request.setProtocolId(this.getProtocolId());
		request.setOwner(MessageType.REQUEST);
		this.sendPacket(request);
		this.readPacketLength();
		RecordHeader2 response = new RecordHeader2(this.channel.getInput());
		this.logger.logInfo(String.valueOf(response));
		this.logDebug(StringDecoder.getLang2(""));
	}

	@Override
	public final String getLabel() {
		return this.target != null ? this.target.toString() : StringDecoder.getLang2("");
	}

	@Override
	public String toString() {
		return StringDecoder.getLang2("");
	}
}
